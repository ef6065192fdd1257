/*
 * Posted one second after a playback error; it reloads the preview video by calling the activity's
 * loadVideo again.
 */
package com.galdero.vintagemovies;

class RetryPlaybackRunnable implements Runnable {
    final PlaybackErrorListener owner;

    RetryPlaybackRunnable(PlaybackErrorListener playbackErrorListener) {
        this.owner = playbackErrorListener;
    }

    @Override
    public void run() {
        this.owner.activity.loadVideo();
    }
}
