/*
 * Implemented by UnlockRewardCallback, which unlocks only on onVideoCompleted.
 */
package com.galdero.vintagemovies.ads;

/**
 * Told how a rewarded ad went: it failed to load, it was watched to the end, or it was closed.
 */
public interface AdCallback {
    void onAdFailedToLoad();

    void onVideoCompleted();

    void onAdClosed();
}
