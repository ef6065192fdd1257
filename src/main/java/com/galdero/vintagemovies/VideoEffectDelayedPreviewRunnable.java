/*
 * Delayed final step of the post-process path: it sets processing, opens PreviewVideoActivity,
 * dismisses the processing dialog and logs a "Video" event labelled with the current mode,
 * matching VideoEffectSuccessRunnable.
 */
package com.galdero.vintagemovies;

import android.app.Activity;
import android.content.Intent;

class VideoEffectDelayedPreviewRunnable implements Runnable {
    final VideoEffectDelayRunnable task;

    VideoEffectDelayedPreviewRunnable(VideoEffectDelayRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.task.activity.processing = true;
        Activity activity = task.task.activity;
        activity.startActivity(new Intent(activity, PreviewVideoActivity.class));
        task.task.activity.processingDialog.dismiss();
        task.task.activity.logEvent("Video", task.task.activity.currentMode.getLabel());
    }
}
