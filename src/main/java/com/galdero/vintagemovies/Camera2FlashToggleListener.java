/*
 * Handles the flash button on the camera2 screen. It switches the torch by changing FLASH_MODE on
 * the activity's shared preview request builder and resubmitting it as the repeating request, then
 * swaps the button icon to match. The activity's flashOn field keeps the current state between
 * clicks.
 */
package com.galdero.vintagemovies;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.view.View;

class Camera2FlashToggleListener implements View.OnClickListener {
    final Camera2FilterActivity activity;
    /**
     * Holds the activity whose builder, session, flag and button are all read on each click.
     */
    Camera2FlashToggleListener(Camera2FilterActivity _activity) {
        activity = _activity;
    }

    public void onClick(View v) {
        // Both are set only after the camera has opened and the session is configured.
        if (activity.requestBuilder != null && activity.captureSession != null) {
            try {
                // flashOn false turns the torch on; true turns it off.
                if (!activity.flashOn) {
                    // FLASH_MODE_TORCH keeps the LED lit continuously for as long as the repeating
                    // request stays in force.
                    activity.requestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
                    // The repeating request must be re-sent for the new flash mode to take effect.
                    activity.captureSession.setRepeatingRequest(activity.requestBuilder.build(), null, null);
                    activity.mFlashButton.setImageResource(R.drawable.icon_flash_on);
                } else {
                    // Set on the same builder, so the other preview settings carry over unchanged.
                    activity.requestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                    activity.captureSession.setRepeatingRequest(activity.requestBuilder.build(), null, null);
                    activity.mFlashButton.setImageResource(R.drawable.icon_flash_off);
                }
                // Flipped only after the request is accepted, so on a CameraAccessException the
                // state and icon stay as they were.
                activity.flashOn = !activity.flashOn;
            } catch (CameraAccessException e) {
                // The error is only printed, so the user sees no change after the tap.
                e.printStackTrace();
            }
        }
    }
}
