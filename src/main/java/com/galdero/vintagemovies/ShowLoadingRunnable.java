/*
 * Paired with HideLoadingRunnable, which reverses all three changes; both touch views, so they are
 * posted to the UI thread.
 */
package com.galdero.vintagemovies;

import android.view.View;

/**
 * Shows the spinner and disables the buttons while the image loads; runs on the UI thread.
 */
class ShowLoadingRunnable implements Runnable {
    final ImageFilterActivity activity;

    ShowLoadingRunnable(ImageFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mLoadingProgressBar.setVisibility(View.VISIBLE);
        activity.mApplyButton.setEnabled(false);
        activity.mDoneButton.setEnabled(false);
    }
}
