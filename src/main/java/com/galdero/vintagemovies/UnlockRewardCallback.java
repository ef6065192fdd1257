/*
 * Receives the outcome of the ad requested by UnlockClickListener, and reaches the button and the
 * activity through that listener.
 */
package com.galdero.vintagemovies;

import com.galdero.vintagemovies.ads.AdCallback;

/**
 * A watched ad unlocks the video effect; failure or close only restores the button.
 */
class UnlockRewardCallback implements AdCallback {
    final UnlockClickListener unlockListener;

    UnlockRewardCallback(UnlockClickListener unlockListener) {
        this.unlockListener = unlockListener;
    }

    @Override
    public void onAdFailedToLoad() {
        unlockListener.button.setText("Cancel");
        unlockListener.button.setEnabled(true);
    }

    @Override
    public void onVideoCompleted() {
        // Completion leaves the button alone here; the unlock work runs as UnlockFilterRunnable,
        // posted to the activity's UI thread.
        unlockListener.owner.activity.runOnUiThread(new UnlockFilterRunnable(this));
    }

    @Override
    public void onAdClosed() {
        // Closing the ad resets the button exactly as a failed load does.
        onAdFailedToLoad();
    }
}
