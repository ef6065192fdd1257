/*
 * Dialog cancel handler that calls cancel(true) on the given DownloadTask whenever the dialog is
 * cancelled; the activity reference is kept alongside it.
 */
package com.galdero.vintagemovies;

import android.content.DialogInterface;

class MainActivityCancelListener implements DialogInterface.OnCancelListener {
    final MainActivity activity;
    final MainActivity.DownloadTask task;

    MainActivityCancelListener(MainActivity activity, MainActivity.DownloadTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        task.cancel(true);
    }
}
