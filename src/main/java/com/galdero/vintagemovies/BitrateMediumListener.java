/*
 * Bitrate choice from a dialog: a click stores 8000000, the middle of the three dialog values, on
 * the activity, then starts processing and closes the dialog.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;
import android.view.View;

class BitrateMediumListener implements View.OnClickListener {

    private final VideoEffectActivity activity;
    private final Dialog dialog;

    BitrateMediumListener(VideoEffectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Set before startProcessing so the call sees the new value.
        activity.bitrate = 8000000;

        activity.startProcessing();

        dialog.dismiss();
    }
}
