/*
 * Mirrors AllVideoModeClickListener except that touchMode becomes true; modeSelected records that
 * a choice has been made, and the same VideoEffectActivity state is shared by both handlers.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;
import android.view.View;

/**
 * Touch mode: the effect is recorded only while the finger is down. Sets both activity flags
 * before initRenderer() runs, and dismisses the dialog last.
 */
class TouchModeClickListener implements View.OnClickListener {
    final VideoEffectActivity activity;
    final Dialog dialog;

    TouchModeClickListener(VideoEffectActivity a, Dialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        activity.modeSelected = true;
        activity.touchMode = true;
        activity.initRenderer();
        dialog.dismiss();
    }
}
