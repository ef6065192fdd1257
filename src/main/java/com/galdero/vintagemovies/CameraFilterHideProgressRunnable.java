/*
 * Runnable that sets the activity's recording progress view to GONE, which hides it and releases
 * its layout space.
 */
package com.galdero.vintagemovies;

import android.view.View;

class CameraFilterHideProgressRunnable implements Runnable {
    final CameraFilterActivity activity;

    CameraFilterHideProgressRunnable(CameraFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mProgressRecord.setVisibility(View.GONE);
    }
}
