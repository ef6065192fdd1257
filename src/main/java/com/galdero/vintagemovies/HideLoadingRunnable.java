/*
 * The counterpart of ShowLoadingRunnable: it reverses the same three view changes on
 * ImageFilterActivity.
 */
package com.galdero.vintagemovies;

import android.view.View;

/**
 * Hides the spinner, enables the buttons and draws the loaded image; runs on the UI thread.
 */
class HideLoadingRunnable implements Runnable {
    final ImageFilterActivity activity;

    HideLoadingRunnable(ImageFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mLoadingProgressBar.setVisibility(View.GONE);
        activity.mApplyButton.setEnabled(true);
        activity.mDoneButton.setEnabled(true);
        // The render request makes the loaded image appear without waiting for anything else to
        // trigger a draw.
        activity.mRenderView.requestRender();
    }
}
