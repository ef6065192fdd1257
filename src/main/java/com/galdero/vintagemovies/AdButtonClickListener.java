/*
 * Starts a rewarded-ad attempt for the effect at index. The button shows a loading label, and the
 * ad is requested with a callback that keeps a reference to this listener.
 */
package com.galdero.vintagemovies;

import android.view.View;
import android.widget.Button;

/**
 * Disables the button while the ad loads. An AdButtonCancelRunnable is posted to run after 5000 ms.
 */
final class AdButtonClickListener implements View.OnClickListener {
    final Button button;
    final int index;
    final FilterSelectListener session;

    AdButtonClickListener(FilterSelectListener filterSelectListener, Button button, int i) {
        this.session = filterSelectListener;
        this.button = button;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        this.button.setText("Loading Ad...");
        this.button.setEnabled(false);
        this.session.activity.handler.postDelayed(new AdButtonCancelRunnable(this), 5000);
        // The timeout is posted before the ad is requested, so the 5000 ms timer is already armed
        // whatever showRewardedAd does next.
        this.session.activity.showRewardedAd(new AdButtonRewardCallback(this));
    }
}
