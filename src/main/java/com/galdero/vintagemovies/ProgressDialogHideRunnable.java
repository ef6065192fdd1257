/*
 * UI-thread step posted after a successful import that hides the import task's progress dialog.
 */
package com.galdero.vintagemovies;

class ProgressDialogHideRunnable implements Runnable {
    final MainActivityImportRunnable task;

    ProgressDialogHideRunnable(MainActivityImportRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.dialog.hide();
    }
}
