/*
 * UI-thread failure step for VideoEffectPostProcessRunnable: a short codec-not-supported toast,
 * then the processing dialog is dismissed.
 */
package com.galdero.vintagemovies;

import android.widget.Toast;

class VideoEffectPostErrorRunnable implements Runnable {
    final VideoEffectPostProcessRunnable task;

    VideoEffectPostErrorRunnable(VideoEffectPostProcessRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        Toast.makeText(task.activity, "Video/Audio codec is not supported!", Toast.LENGTH_SHORT).show();
        task.activity.processingDialog.dismiss();
    }
}
