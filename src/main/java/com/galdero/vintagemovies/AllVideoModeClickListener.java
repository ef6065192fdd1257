/*
 * The dialog choice opposite TouchModeClickListener: touchMode is false here, so the effect is not
 * limited to the moments the finger is down, and modeSelected records that a choice was made.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;
import android.view.View;

/**
 * Sets both activity flags before initRenderer() runs, and dismisses the dialog last.
 */
class AllVideoModeClickListener implements View.OnClickListener {
    final VideoEffectActivity activity;
    final Dialog dialog;

    AllVideoModeClickListener(VideoEffectActivity a, Dialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        activity.modeSelected = true;
        activity.touchMode = false;
        activity.initRenderer();
        dialog.dismiss();
    }
}
