/*
 * Holds just the activity, so the finish can be queued behind other UI-thread work instead of
 * running at once.
 */
package com.galdero.vintagemovies;

class ImageFilterFinishRunnable implements Runnable {
    final ImageFilterActivity activity;
    ImageFilterFinishRunnable(ImageFilterActivity _activity) {
        activity = _activity;
    }

    /**
     * Closes the image filter screen when posted.
     */
    public void run() {
        activity.finish();
    }
}
