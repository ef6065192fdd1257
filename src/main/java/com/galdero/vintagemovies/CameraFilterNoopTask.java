/*
 * Runnable bound to a CameraFilterActivity whose run method performs no work.
 */
package com.galdero.vintagemovies;

class CameraFilterNoopTask implements Runnable {
    final CameraFilterActivity activity;

    CameraFilterNoopTask(CameraFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

    }
}
