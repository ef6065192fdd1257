/*
 * On click, shows a loading label and disables the button, posts AdTimeoutRunnable to run after
 * 5000 ms on the activity's handler, then requests a rewarded ad with AdLoadCallback.
 */
package com.galdero.vintagemovies;

import android.view.View;
import android.widget.Button;

class LoadAdClickListener implements View.OnClickListener {
    final CameraEffectListener holder;
    final Button button;
    final int position;

    LoadAdClickListener(final CameraEffectListener cameraEffectListener,
                        final Button button,
                        final int position) {
        this.holder = cameraEffectListener;
        this.button = button;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        button.setText("Loading Ad...");
        button.setEnabled(false);
        // The timeout is posted before the ad request starts, and nothing in this class removes
        // it.
        holder.activity.handler.postDelayed(new AdTimeoutRunnable(this), 5000L);
        holder.activity.showRewardedAd(new AdLoadCallback(this));
    }
}
