/*
 * Completion hook on the player of VideoExportRunnable: when playback ends in touch mode it calls
 * the activity's done(), and otherwise the end of playback does nothing here.
 */
package com.galdero.vintagemovies;

import android.media.MediaPlayer;

/**
 * In touch mode the video plays once; at its end the recording is exported as if Done was tapped.
 */
class VideoCompleteListener implements MediaPlayer.OnCompletionListener {
    final VideoExportRunnable owner;

    VideoCompleteListener(VideoExportRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (owner.activity.touchMode) {
            owner.activity.done();
        }
    }
}
