package com.galdero.vintagemovies;

import android.view.View;

class CameraClickListener2 implements View.OnClickListener {
    final Camera2FilterActivity activity;
    CameraClickListener2(Camera2FilterActivity _activity) {
        activity = _activity;
    }

    /**
     * Forwards the tap to the activity's camera switch.
     */
    public void onClick(View v) {
        activity.switchCamera();
    }
}
