/*
 * Runnable that closes the preview activity by calling its finish method when run.
 */
package com.galdero.vintagemovies;

class PreviewFinishRunnable implements Runnable {
    final PreviewImageAndGifActivity activity;

    PreviewFinishRunnable(PreviewImageAndGifActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    this.activity.finish();}
}
