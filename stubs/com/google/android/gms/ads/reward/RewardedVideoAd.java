package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ads SDK's rewarded video. No ad is served here: loading tells the listener that
 * it failed, it is never loaded and it grants no reward.
 */
public class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // The failure arrives inside loadAd, where the SDK reports it later.
        if (listener != null) listener.onRewardedVideoAdFailedToLoad(3);
    }

    /** Whether an ad is loaded. */
    public boolean oa() {
        return false;
    }

    /** Shows the loaded ad. */
    public void e() {
    }
}
