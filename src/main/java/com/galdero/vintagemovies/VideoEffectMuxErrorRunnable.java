/*
 * UI-thread failure step for VideoEffectMuxRunnable that shows a short codec-not-supported toast
 * and dismisses the processing dialog.
 */
package com.galdero.vintagemovies;

import android.widget.Toast;

class VideoEffectMuxErrorRunnable implements Runnable {
    final VideoEffectMuxRunnable task;

    VideoEffectMuxErrorRunnable(VideoEffectMuxRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        Toast.makeText(task.activity, "Video/Audio codec is not supported!", Toast.LENGTH_SHORT).show();
        task.activity.processingDialog.dismiss();
    }
}
