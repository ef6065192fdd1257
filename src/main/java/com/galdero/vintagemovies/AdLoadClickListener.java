/*
 * Turns a click into a rewarded-ad request: the button is relabelled and disabled first, so it
 * cannot be pressed again while the ad loads.
 */
package com.galdero.vintagemovies;

import android.view.View;
import android.widget.Button;

class AdLoadClickListener implements View.OnClickListener {

    final ImageFilterEffectSelectListener holder;
    final Button button;
    final int index;

    AdLoadClickListener(ImageFilterEffectSelectListener holder, Button button, int index) {
        this.holder = holder;
        this.button = button;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        button.setText("Loading Ad...");
        button.setEnabled(false);

        // A CancelButtonRunnable is queued on the activity handler for 5000 ms later, before the
        // ad is requested.
        holder.activity.handler.postDelayed(new CancelButtonRunnable(this), 5000L);

        // AdButtonCallback relabels and re-enables this same button.
        this.holder.activity.showRewardedAd(new AdButtonCallback(this));
    }
}
