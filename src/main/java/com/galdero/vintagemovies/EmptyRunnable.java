/*
 * A Runnable whose run does nothing; it holds an ImageFilterActivity but never reads it.
 */
package com.galdero.vintagemovies;

class EmptyRunnable implements Runnable {
    final ImageFilterActivity activity;

    EmptyRunnable(ImageFilterActivity _activity) {
        activity = _activity;
    }
    public void run() {}
}
