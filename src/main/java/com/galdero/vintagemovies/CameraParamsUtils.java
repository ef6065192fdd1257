/*
 * Static helper for the android.hardware.Camera API that picks a preview size from the device's
 * supported list.
 */
package com.galdero.vintagemovies;

import android.hardware.Camera;

import java.util.List;

/**
 * Camera 1 parameter helpers.
 */
class CameraParamsUtils {

    /**
     * Sets the supported preview size closest to width x height (by the sum of the differences of
     * both sides). Parameters without a size list are left as they are.
     */
    static void setOptimalPreviewSize(Camera.Parameters p, int width, int height) {
        List<Camera.Size> sizes = p.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) return;
        Camera.Size best = sizes.get(0);
        for (Camera.Size s : sizes) {
            // Ties keep the earlier size because the comparison is strict. Example: for a target
            // of 1280x720, 1920x1080 costs 640+360 = 1000 and 1280x960 costs 0+240 = 240, so
            // 1280x960 wins.
            if (Math.abs(s.width - width) + Math.abs(s.height - height)
                    < Math.abs(best.width - width) + Math.abs(best.height - height)) {
                best = s;
            }
        }
        p.setPreviewSize(best.width, best.height);
    }
}
