package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's listener. No ad is served here, so an ad view reports a failure.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad has loaded. */
    public void d() {
    }
}
