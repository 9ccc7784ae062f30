/*
 * Passes the ad's load completion to InterstitialFragment.showAdIfLoaded, so the fragment shows
 * its interstitial as soon as it is ready.
 */
package com.telnoza.photoparsayrilikhe.b;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener {
    final InterstitialFragment fragment;

    AdLoadListener(InterstitialFragment interstitialFragment) {
        this.fragment = interstitialFragment;
    }

    @Override
    public void onAdLoaded() {
        this.fragment.showAdIfLoaded();
    }
}
