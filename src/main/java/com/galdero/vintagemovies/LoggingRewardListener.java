package com.galdero.vintagemovies;

import android.util.Log;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.galdero.vintagemovies.ads.AdCallback;

/**
 * Shows the rewarded ad the moment it loads and makes a fresh, unloaded ad after each completed
 * video; the next one loads only when a user asks for it.
 */
class LoggingRewardListener implements RewardedVideoAdListener {
    final BasePremiumActivity activity;
    final AdCallback listener;

    LoggingRewardListener(BasePremiumActivity a, AdCallback l) {
        activity = a;
        listener = l;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Stops a late load from showing the ad over an activity that is already closing.
        if (activity.isFinishing()) return;

        Log.e("ffff", "onRewardedVideoAdLoaded");
        // show the ad as soon as it is ready
        if (activity.rewardedVideoAd.oa()) {
            activity. rewardedVideoAd.e();
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // The error code is dropped; only the failure itself reaches the callback.
        listener.onAdFailedToLoad();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.e("ffff", "onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.e("ffff", "onRewardedVideoCompleted");
        listener.onVideoCompleted();
        // The callback hears of completion before the ad is replaced, so it acts on this video's
        // result.
        activity.initRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.e("ffff", "onRewardedVideoAdClosed");
        listener.onAdClosed();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.e("ffff", "onRewardedVideoAdOpened");
    }
}
