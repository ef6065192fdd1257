/*
 * Turns touches on the preview into normalized coordinates, passes them with the action code to
 * the activity's filter, and records the result in the current effect's settings.
 */
package com.galdero.vintagemovies;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.galdero.vintagemovies.effects.RotatableMeshFilter;
import com.galdero.vintagemovies.settings.FilterSettings;

class CameraFilterTouchListener implements View.OnTouchListener {
    final CameraFilterActivity activity;

    CameraFilterTouchListener(CameraFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.mTutorialView.setVisibility(View.GONE);

        float x = event.getX();
        float y = event.getY();
        // For a 1080x1920 view, a touch at (540, 480) gives nx 0.5 and ny 0.75; values are not
        // clamped, so a drag past an edge leaves the 0 to 1 range.
        float nx = (x) / v.getWidth();
        // y points from bottom to top
        float ny = (1.0f - (y) / v.getHeight());

        if (activity.filter != null) {
            activity.filter.onTouch(nx, ny, event.getAction());
        }

        FilterSettings settings = activity.currentEffect.getFilter();
        if (activity.currentEffect.isPreviewEnabled()) {
            // With preview enabled the filter must be a RotatableMeshFilter, or this cast throws;
            // otherwise the touch point itself is stored.
            settings.setModelMatrix(((RotatableMeshFilter) activity.filter).getModelMatrix());
        } else {
            settings.setDefaultPoint(new PointF(nx, ny));
        }

        // Returning true consumes the event, so later move and up events keep arriving here.
        return true;
    }
}
