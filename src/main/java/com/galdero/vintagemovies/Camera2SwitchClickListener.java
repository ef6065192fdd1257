/*
 * Tap handler for the switch button on the camera2 screen; it holds only the activity and leaves
 * all camera state to switchCamera.
 */
package com.galdero.vintagemovies;

import android.view.View;

class Camera2SwitchClickListener implements View.OnClickListener {
    final Camera2FilterActivity activity;
    Camera2SwitchClickListener(Camera2FilterActivity _activity) {
        activity = _activity;
    }

    /**
     * Forwards the tap to the activity's camera switch.
     */
    public void onClick(View v) {
        activity.switchCamera();
    }
}
