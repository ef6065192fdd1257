/*
 * Maps each touch on the render view to 0..1 coordinates with y growing upward, hands them to the
 * current effect filter and redraws. It then stores the touch in the effect's settings, either as
 * the rotatable mesh's model matrix or as a default point.
 */
package com.galdero.vintagemovies;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.galdero.vintagemovies.effects.RotatableMeshFilter;
import com.galdero.vintagemovies.settings.FilterSettings;

class CanvasTouchListener implements View.OnTouchListener {
    final LoadImageRunnable owner;
    CanvasTouchListener(LoadImageRunnable _owner) {
        owner = _owner;
    }

    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float dx = x / v.getWidth();
        // Example: on a 1080x1920 view, a touch at (540, 480) gives dx 0.5 and dy 1 - 0.25 = 0.75.
        float dy = 1.0f - (y / v.getHeight());
        owner.activity.effectFilter.onTouch(dx, dy, event.getAction());
        owner.activity.effectFilter.updateTime();
        owner.activity.mRenderView.requestRender();
        FilterSettings filterSettings = owner.activity.effectType.getFilter();
        if (owner.activity.effectType.isPreviewEnabled()) {
            // The cast assumes every preview-enabled effect uses a RotatableMeshFilter; any other
            // filter type here would throw ClassCastException.
            filterSettings.setModelMatrix(((RotatableMeshFilter) owner.activity.effectFilter).getModelMatrix());
        } else {
            filterSettings.setDefaultPoint(new PointF(dx, dy));
        }
        // Returning true consumes the DOWN event, so the later MOVE and UP events of the gesture
        // are also delivered here.
        return true;
    }
}
