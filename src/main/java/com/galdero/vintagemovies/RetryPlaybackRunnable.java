package com.galdero.vintagemovies;

/**
 * Reloads the same temp video. PlaybackErrorListener posts it with a delay.
 */
class RetryPlaybackRunnable implements Runnable {
    final PlaybackErrorListener owner;

    RetryPlaybackRunnable(PlaybackErrorListener application) {
        this.owner = application;
    }

    @Override
    public void run() {
        this.owner.activity.loadVideo();
    }
}
