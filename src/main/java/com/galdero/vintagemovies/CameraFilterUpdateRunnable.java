/*
 * Runnable that calls stopRecording() on the activity's recording filter, and does nothing when
 * that filter is null.
 */
package com.galdero.vintagemovies;

class CameraFilterUpdateRunnable implements Runnable {
    final CameraFilterActivity activity;

    CameraFilterUpdateRunnable(CameraFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.recordingFilter != null) {
            activity.recordingFilter.stopRecording();
        }
    }
}
