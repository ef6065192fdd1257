/*
 * Closes the held VideoEffectActivity by calling its finish() whenever this Runnable runs.
 */
package com.galdero.vintagemovies;

class FinishRunnable implements Runnable {
    final VideoEffectActivity activity;

    FinishRunnable(VideoEffectActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
