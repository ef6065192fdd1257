/*
 * Runnable holding a VideoEffectActivity reference whose run() does nothing at all.
 */
package com.galdero.vintagemovies;

class NoOpRunnable2 implements Runnable {
    final VideoEffectActivity activity;

    NoOpRunnable2(VideoEffectActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        
    }
}
