/*
 * Posted to the UI thread just before pixel processing starts; it shows the activity's loading
 * progress bar and disables its apply button.
 */
package com.galdero.vintagemovies;

import android.view.View;

class PixelsLoadingRunnable implements Runnable {
    final ApplyFilterRunnable owner;

    PixelsLoadingRunnable(ApplyFilterRunnable applyFilterRunnable) {
        this.owner = applyFilterRunnable;
    }

    @Override
    public void run() {
        this.owner.activity.mLoadingProgressBar.setVisibility(View.VISIBLE);
        this.owner.activity.mApplyButton.setEnabled(false);
    }
}
