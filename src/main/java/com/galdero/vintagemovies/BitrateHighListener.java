/*
 * Bitrate choice from a dialog: a click stores 16000000, the highest of the three dialog values,
 * on the activity, then starts processing and closes the dialog.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;
import android.view.View;

class BitrateHighListener implements View.OnClickListener {

    private final VideoEffectActivity activity;
    private final Dialog dialog;

    BitrateHighListener(VideoEffectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Assigned first so that startProcessing runs with this value.
        activity.bitrate = 16000000;
        activity.startProcessing();
        dialog.dismiss();
    }
}
