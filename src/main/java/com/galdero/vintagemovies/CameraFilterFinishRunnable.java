/*
 * Runnable that closes the camera filter activity by calling finish() on it each time it runs.
 */
package com.galdero.vintagemovies;

class CameraFilterFinishRunnable implements Runnable {
    final CameraFilterActivity activity;

    CameraFilterFinishRunnable(CameraFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
