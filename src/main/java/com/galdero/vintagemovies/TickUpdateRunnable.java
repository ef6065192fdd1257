/*
 * UI-thread tick posted by CameraFilterTimerTask that adds one to elapsedSeconds and refreshes the
 * duration text.
 */
package com.galdero.vintagemovies;

class TickUpdateRunnable implements Runnable {
    final CameraFilterTimerTask task;

    TickUpdateRunnable(CameraFilterTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.elapsedSeconds++;
        task.activity.updateDurationText();
    }
}
