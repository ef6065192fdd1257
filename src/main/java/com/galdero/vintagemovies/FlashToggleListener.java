/*
 * Handles taps on the camera screen's flash button by switching between torch and off and updating
 * the button icon. A tap does nothing while the activity has no camera.
 */
package com.galdero.vintagemovies;

import android.hardware.Camera;
import android.view.View;

/**
 * Toggles the camera torch. flashOn holds the torch state: true means the next click turns the
 * torch off.
 */
class FlashToggleListener implements View.OnClickListener {
    final CameraFilterActivity activity;

    FlashToggleListener(CameraFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Camera.Parameters param;
        if (this.activity.camera != null) {
            if (this.activity.flashOn) {
                param = this.activity.camera.getParameters();
                // When the camera reports no flash support, only the parameter write is skipped;
                // the icon and flashOn still change.
                if (this.activity.hasFlash(param)) {
                    param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    this.activity.camera.setParameters(param);
                }
                this.activity.mFlashButton.setImageResource(R.drawable.icon_flash_off);
            } else {
                param = this.activity.camera.getParameters();
                if (this.activity.hasFlash(param)) {
                    param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    this.activity.camera.setParameters(param);
                }
                this.activity.mFlashButton.setImageResource(R.drawable.icon_flash_on);
            }
            // Flipped after either branch, so the next tap takes the other branch; for example,
            // false becomes true after the torch is turned on.
            this.activity.flashOn = !this.activity.flashOn;
        }
    }
}
