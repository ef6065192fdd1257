/*
 * Bitrate choice from a dialog: a click stores 4000000, the lowest of the three dialog values, in
 * the activity's bitrate field, starts processing and closes the dialog.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;
import android.view.View;

class BitrateLowListener implements View.OnClickListener {

    private final VideoEffectActivity activity;
    private final Dialog dialog;

    BitrateLowListener(VideoEffectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Assigned before startProcessing, so processing begins with this value already set.
        activity.bitrate = 4000000;

        activity.startProcessing();

        dialog.dismiss();
    }
}
