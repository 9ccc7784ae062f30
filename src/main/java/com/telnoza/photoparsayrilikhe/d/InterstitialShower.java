/*
 * Ad listener tied to one interstitial that shows it the moment its load completes, after the base
 * listener's handler has run.
 */
package com.telnoza.photoparsayrilikhe.d;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

final class InterstitialShower extends AdListener {
    final InterstitialAd ad;

    InterstitialShower(InterstitialAd interstitialAd) {
        this.ad = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.ad.show();
    }
}
