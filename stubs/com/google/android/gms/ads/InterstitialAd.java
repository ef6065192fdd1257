package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's full-screen ad. No ad is served here: loading tells the listener that
 * it failed, and it is never loaded, so it never shows.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Reports the failure a minute later, as a request that found no ad would. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) listener.onAdFailedToLoad(3);
        }, 60000);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad when one is loaded. */
    public void c() {
        loaded = false;
    }
}
