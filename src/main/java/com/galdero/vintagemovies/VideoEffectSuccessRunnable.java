/*
 * UI-thread success step for VideoEffectMuxRunnable: sets processing to true, opens
 * PreviewVideoActivity, dismisses the processing dialog and logs a "Video" event with the current
 * mode's label.
 */
package com.galdero.vintagemovies;

import android.app.Activity;
import android.content.Intent;

class VideoEffectSuccessRunnable implements Runnable {
    final VideoEffectMuxRunnable task;

    VideoEffectSuccessRunnable(VideoEffectMuxRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.processing = true;
        Activity activity = task.activity;
        activity.startActivity(new Intent(activity, PreviewVideoActivity.class));
        task.activity.processingDialog.dismiss();
        task.activity.logEvent("Video", task.activity.currentMode.getLabel());
    }
}
