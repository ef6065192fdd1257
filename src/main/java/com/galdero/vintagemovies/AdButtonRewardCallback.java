/*
 * Receives the outcome of a rewarded ad started from an AdButtonClickListener. Both ways an ad can
 * end without a reward, a failed load or a close, restore that listener's button. A completed
 * video hands the unlock to FilterUnlockRunnable on the UI thread, reaching the activity through
 * the listener's session.
 */
package com.galdero.vintagemovies;

import com.galdero.vintagemovies.ads.AdCallback;

/**
 * Ad failure or close puts the button back to an enabled "Cancel".
 */
final class AdButtonRewardCallback implements AdCallback {
    final AdButtonClickListener listener;

    AdButtonRewardCallback(AdButtonClickListener adButtonClickListener) {
        this.listener = adButtonClickListener;
    }

    @Override
    public void onAdFailedToLoad() {
        // This is the same reset as onAdClosed, so the button comes back whichever way the ad
        // ends.
        this.listener.button.setText("Cancel");
        this.listener.button.setEnabled(true);
    }

    @Override
    public void onAdClosed() {
        this.listener.button.setText("Cancel");
        this.listener.button.setEnabled(true);
    }

    /**
     * A reward is ignored if the activity is finishing. Otherwise the unlock is posted to the UI
     * thread.
     */
    @Override
    public void onVideoCompleted() {
        // No unlock is queued for a screen that is already going away.
        if (!this.listener.session.activity.isFinishing()) {
            this.listener.session.activity.runOnUiThread(new FilterUnlockRunnable(this));
        }
    }
}
