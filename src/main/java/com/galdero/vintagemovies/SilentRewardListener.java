/*
 * Relays three rewarded-video events to the AdCallback given at construction: failure to load,
 * completed playback and closing each call one callback method. Every other event, including the
 * reward item, is dropped, and nothing here shows or reloads the ad.
 */
package com.galdero.vintagemovies;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.galdero.vintagemovies.ads.AdCallback;

class SilentRewardListener implements RewardedVideoAdListener {
    final BasePremiumActivity activity;
    final AdCallback listener;

    SilentRewardListener(BasePremiumActivity a, AdCallback l) {
        activity = a;
        listener = l;
    }

    /**
     * Nothing happens on load, so the callback is never told an ad is ready.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        listener.onAdFailedToLoad();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {
        listener.onVideoCompleted();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        listener.onAdClosed();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }
}
