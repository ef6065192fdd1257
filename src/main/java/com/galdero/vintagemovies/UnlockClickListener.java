/*
 * A tap starts the unlock: the button is disabled with a waiting label, a delayed reset is queued,
 * and a rewarded ad is requested with its outcome sent to UnlockRewardCallback.
 */
package com.galdero.vintagemovies;

import android.view.View;
import android.widget.Button;

/**
 * Unlocks the video effect at index with a rewarded ad; the button shows the wait.
 */
class UnlockClickListener implements View.OnClickListener {
    final VideoEffectSelectListener owner;
    final Button button;
    final int index;

    UnlockClickListener(VideoEffectSelectListener owner, Button button, int index) {
        this.owner = owner;
        this.button = button;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        button.setText("Loading Ad...");
        button.setEnabled(false);
        // The reset is queued first and unconditionally, so the button is usable again after five
        // seconds even if the ad is still loading.
        owner.activity.handler.postDelayed(new UnlockCancelRunnable(this), 5000L);
        owner.activity.showRewardedAd(new UnlockRewardCallback(this));
    }
}
