package com.galdero.vintagemovies;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the mode dialog and keeps the mode chosen before.
 */
class DismissDialogClickListener implements View.OnClickListener {
    final VideoEffectActivity activity;
    final Dialog dialog;

    DismissDialogClickListener(VideoEffectActivity a, Dialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
