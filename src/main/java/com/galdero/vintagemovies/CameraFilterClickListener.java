/*
 * Click listener that asks its CameraFilterActivity to switch cameras each time the bound view is
 * tapped.
 */
package com.galdero.vintagemovies;

import android.view.View;

class CameraFilterClickListener implements View.OnClickListener {
    final CameraFilterActivity activity;

    CameraFilterClickListener(CameraFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchCamera();
    }
}
