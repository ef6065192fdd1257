/*
 * Prepared hook on the player of VideoExportRunnable: it scans the nodes returned by the activity
 * pipeline's d() and stores any VideoRecorder among them as the activity's exporter.
 */
package com.galdero.vintagemovies;

import android.media.MediaPlayer;

import b.a.a.b.c_2;
import media.render.core.encoder.recorder.VideoRecorder;

/**
 * Once the video plays, keeps the pipeline's recorder node as the touch-mode exporter.
 */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoExportRunnable owner;

    VideoPreparedListener(VideoExportRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // With no pipeline there is nothing to search, and exporter keeps its previous value.
        if (owner.activity.pipeline == null) return;
        for (c_2 node : owner.activity.pipeline.d()) {
            if (node instanceof VideoRecorder) {
                // The loop does not stop at the first match, so when there are several recorders
                // the last one wins.
                owner.activity.exporter = (VideoRecorder) node;
            }
        }
    }
}
