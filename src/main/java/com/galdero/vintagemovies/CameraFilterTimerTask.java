/*
 * Timer tick for recording: it posts a TickUpdateRunnable to the UI thread, then calls
 * finishRecording when the filter is missing or not recording.
 */
package com.galdero.vintagemovies;

import java.util.TimerTask;

class CameraFilterTimerTask extends TimerTask {
    final CameraFilterActivity activity;

    CameraFilterTimerTask(CameraFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer's thread, so the UI update is posted rather than done here.
        activity.runOnUiThread(new TickUpdateRunnable(this));
        if (activity.recordingFilter == null || !activity.recordingFilter.isRecording()) {
            activity.finishRecording();
        }
    }
}
