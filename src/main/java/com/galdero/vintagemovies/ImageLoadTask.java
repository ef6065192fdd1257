/*
 * Runs the whole load of LoadImageRunnable first; only then are mImageView hiding and the
 * selection of effect 0 posted to the UI thread.
 */
package com.galdero.vintagemovies;

import android.view.View;

/**
 * Reset: loads the original image again and goes back to the first effect of the strip.
 */
class ImageLoadTask extends LoadImageRunnable {

    ImageLoadTask(ImageFilterActivity activity) {
        super(activity);
    }

    @Override
    public void run() {
        // super.run returns early when decoding fails, and the reset below is still posted.
        super.run();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.mImageView.setVisibility(View.GONE);
                activity.selectEffect(0, true);
            }
        });
    }
}
