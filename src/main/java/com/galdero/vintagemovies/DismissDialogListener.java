/*
 * Click handler that marks ManualGifActivity as no longer saving and then closes the dialog it was
 * built with.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final ManualGifActivity activity;
    final Dialog dialog;

    DismissDialogListener(ManualGifActivity _activity, Dialog _dialog) {
        activity = _activity;
        dialog = _dialog;
    }

    public void onClick(View v) {
        activity.mSaving = false;
        dialog.dismiss();
    }
}
