/*
 * Runs on the Timer's background thread.
 */
package com.galdero.vintagemovies;

import java.util.TimerTask;

class RecordingTimerTask extends TimerTask {

    final Camera2FilterActivity activity;

    RecordingTimerTask(Camera2FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each tick is handed to the UI thread, so the activity's counter and indicator are only
        // changed there.
        activity.runOnUiThread(new RecordingTickRunnable(this));
    }
}
