/*
 * Closes the given preview activity by calling finish() when run; it holds no other state.
 */
package com.galdero.vintagemovies;

final class FinishActivityRunnable implements Runnable {
    final PreviewVideoActivity activity;

    FinishActivityRunnable(PreviewVideoActivity previewVideoActivity) {
        this.activity = previewVideoActivity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
