/*
 * Fragment that inflates its layout and, in the same step, creates an interstitial ad, starts
 * loading it and attaches AdLoadListener, which calls showAdIfLoaded once loading ends. Each
 * onCreateView replaces interstitialAd with a new ad.
 */
package com.telnoza.photoparsayrilikhe.b;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telnoza.photoparsayrilikhe.R;

public class InterstitialFragment extends Fragment {
    InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_fscreen, viewGroup, false);
        this.interstitialAd = new InterstitialAd(getActivity());
        this.interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest build = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        this.interstitialAd.loadAd(build);
        this.interstitialAd.setAdListener(new AdLoadListener(this));
        return inflate;
    }

    final void showAdIfLoaded() {
        // isLoaded guards show, so a call made before loading finishes does nothing.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }
}
