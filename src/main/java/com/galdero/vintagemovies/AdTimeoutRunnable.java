/*
 * Gives a LoadAdClickListener's button the same state that AdLoadCallback gives it on failure;
 * touches a view, so it runs on the UI thread.
 */
package com.galdero.vintagemovies;

/**
 * Enables the ad button again and changes its label to Cancel.
 */
class AdTimeoutRunnable implements Runnable {
    final LoadAdClickListener task;

    AdTimeoutRunnable(LoadAdClickListener task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.button.setText("Cancel");
        task.button.setEnabled(true);
    }
}
