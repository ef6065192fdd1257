/*
 * Error step run on the UI thread for MainActivityImportRunnable: it hides the import progress
 * dialog, shows the app's error dialog, then recreates the main activity.
 */
package com.galdero.vintagemovies;

import com.galdero.vintagemovies.util.AppUtils;

class MainActivityImportErrorRunnable implements Runnable {
    final MainActivityImportRunnable task;

    MainActivityImportErrorRunnable(MainActivityImportRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.dialog.hide();
        AppUtils.showErrorDialog(task.activity);
        task.activity.recreate();
    }
}
