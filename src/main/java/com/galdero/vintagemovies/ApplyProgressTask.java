/*
 * Shows the loading progress bar and disables the Apply button on the activity that the owning
 * ApplyFilterRunnable holds.
 */
package com.galdero.vintagemovies;

import android.view.View;

class ApplyProgressTask implements Runnable {
    final ApplyFilterRunnable owner;

    ApplyProgressTask(ApplyFilterRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.mLoadingProgressBar.setVisibility(View.VISIBLE);
        owner.activity.mApplyButton.setEnabled(false);
    }
}
