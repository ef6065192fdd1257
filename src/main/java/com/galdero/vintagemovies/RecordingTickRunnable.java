/*
 * Does the UI-thread part of each recording timer tick, which RecordingTimerTask posts.
 */
package com.galdero.vintagemovies;

class RecordingTickRunnable implements Runnable {

    private final RecordingTimerTask task;

    RecordingTickRunnable(RecordingTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The seconds count goes up before the indicator is toggled.
        task.activity.recordSeconds++;
        task.activity.toggleRecordingIndicator();
    }
}
