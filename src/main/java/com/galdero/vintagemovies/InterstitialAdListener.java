/*
 * Drives the interstitial ad cycle: a failed load calls loadInterstitialAd again, and when d()
 * fires it calls c() on the ad, zeroes the shared pendingCount and requests another ad.
 */
package com.galdero.vintagemovies;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final BasePremiumActivity activity;

    InterstitialAdListener(BasePremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        activity.loadInterstitialAd();
    }

    @Override
    public void d() {
        super.d();
        // Skipped once the activity is finishing, so no ad work starts on a closing screen.
        if (!activity.isFinishing()) {
            activity.interstitialAd.c();
            BasePremiumActivity.pendingCount = 0;
            activity.loadInterstitialAd();
        }
    }
}
