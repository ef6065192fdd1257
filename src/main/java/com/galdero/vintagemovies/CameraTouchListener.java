/*
 * Works with Camera2FilterActivity's tutorial view, live effectFilter and effectType. The effect
 * type's FilterSettings keep the last touch, either as a point or as a model matrix.
 */
package com.galdero.vintagemovies;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.galdero.vintagemovies.effects.RotatableMeshFilter;
import com.galdero.vintagemovies.settings.FilterSettings;

/**
 * Hides the tutorial on any touch and forwards touches to the camera2 filter in normalized view
 * coordinates. It also records them in the current effect's settings.
 */
class CameraTouchListener implements View.OnTouchListener {
    final Camera2FilterActivity activity;

    CameraTouchListener(Camera2FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.mTutorialView.setVisibility(View.GONE);
        // Example: a touch at (270, 480) on a 1080x1920 view gives nx 0.25 and ny 1 - 0.25 = 0.75;
        // y is flipped so that 0 is the bottom edge.
        float nx = event.getX() / v.getWidth();
        float ny = 1.0f - event.getY() / v.getHeight();
        // The filter may not exist yet; the settings still record the touch.
        if (activity.effectFilter != null) {
            activity.effectFilter.onTouch(nx, ny, event.getAction());
        }
        FilterSettings settings = activity.effectType.getFilter();
        if (activity.effectType.isPreviewEnabled()) {
            // For preview-enabled effects the filter is cast to RotatableMeshFilter, and its model
            // matrix is stored instead of a point.
            settings.setModelMatrix(((RotatableMeshFilter) activity.effectFilter).getModelMatrix());
        } else {
            settings.setDefaultPoint(new PointF(nx, ny));
        }
        // Returning true consumes the event, so the move and up events of the same gesture keep
        // arriving.
        return true;
    }
}
