/*
 * Runnable whose run method performs no action; it only stores the given preview activity.
 */
package com.galdero.vintagemovies;

final class NoOpRunnable implements Runnable {
    final PreviewVideoActivity activity;

    NoOpRunnable(PreviewVideoActivity previewVideoActivity) {
        this.activity = previewVideoActivity;
    }

    @Override
    public void run() {
    }
}
