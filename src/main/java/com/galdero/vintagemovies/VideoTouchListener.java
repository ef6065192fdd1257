/*
 * Handles touches on the video render view. In touch mode, pressing down starts or resumes
 * recording and lifting pauses it, so footage is captured only while a finger is down; both need a
 * pipeline and an exporter. In every mode the touch is then normalised with y upward, passed to
 * the renderer and stored in the current mode's filter settings.
 */
package com.galdero.vintagemovies;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.galdero.vintagemovies.effects.RotatableMeshFilter;
import com.galdero.vintagemovies.settings.FilterSettings;

class VideoTouchListener implements View.OnTouchListener {
    final VideoEffectActivity activity;
    VideoTouchListener(VideoEffectActivity _activity) {
        activity = _activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (activity.touchMode) {
            // The masked action is used so pointer-index bits cannot hide a DOWN; extra fingers
            // report POINTER_DOWN and are ignored here.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                if (!(activity.pipeline == null || activity.exporter == null)) {
                    if (activity.pipeline.e() instanceof b.a.a.f.f_2) {
                        ((b.a.a.f.f_2) activity.pipeline.e()).D();
                    }
                    // The branch taken depends on isRecording(); DOWN calls resumeRecording() or
                    // startRecording().
                    if (activity.exporter.isRecording()) {
                        activity.exporter.resumeRecording();
                    } else {
                        activity.exporter.startRecording();
                    }
                }
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !(activity.pipeline == null || activity.exporter == null)) {
                if (activity.pipeline.e() instanceof b.a.a.f.f_2) {
                    ((b.a.a.f.f_2) activity.pipeline.e()).B();
                }
                // On UP, pauseRecording() and u() run only when isRecording() is true.
                if (activity.exporter.isRecording()) {
                    activity.exporter.pauseRecording();
                    activity.exporter.u();
                }
            }
        }
        float x = event.getX();
        float y = event.getY();
        float dx = x / v.getWidth();
        float dy = 1.0f - (y / v.getHeight());
        // The renderer gets the unmasked action, which can include pointer-index bits during
        // multi-touch. Example: on 720x1280, (180, 320) gives dx 0.25, dy 0.75.
        activity.renderer.onTouch(dx, dy, event.getAction());
        FilterSettings filterSettings = activity.currentMode.getFilter();
        if (activity.currentMode.isPreviewEnabled()) {
            // A renderer that is not a RotatableMeshFilter leaves the model matrix unchanged, even
            // when preview is enabled.
            if (activity.renderer instanceof RotatableMeshFilter) {
                filterSettings.setModelMatrix(((RotatableMeshFilter) activity.renderer).getModelMatrix());
            }
        } else {
            // Outside preview mode the touch point becomes the effect's default point, kept in the
            // mode's filter settings.
            filterSettings.setDefaultPoint(new PointF(dx, dy));
        }
        return true;
    }
}
