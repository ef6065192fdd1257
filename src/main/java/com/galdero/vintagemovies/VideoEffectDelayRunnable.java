/*
 * Runs on the UI thread after post-processing and schedules VideoEffectDelayedPreviewRunnable on
 * the activity's handler 2000 ms later.
 */
package com.galdero.vintagemovies;

class VideoEffectDelayRunnable implements Runnable {
    final VideoEffectPostProcessRunnable task;

    VideoEffectDelayRunnable(VideoEffectPostProcessRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.handler.postDelayed(new VideoEffectDelayedPreviewRunnable(this), 2000L);
    }
}
