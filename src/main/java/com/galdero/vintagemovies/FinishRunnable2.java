package com.galdero.vintagemovies;

class FinishRunnable2 implements Runnable {
    final ImageFilterActivity activity;
    FinishRunnable2(ImageFilterActivity _activity) {
        activity = _activity;
    }

    /**
     * Closes the image filter screen when posted.
     */
    public void run() {
        activity.finish();
    }
}
