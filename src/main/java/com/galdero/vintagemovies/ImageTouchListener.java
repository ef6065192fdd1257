/*
 * Sends touches on the image view to the CPU-side glitch processors, but only when the current
 * effect does not use the GLES renderer. The hex type ignores the position and reprocesses on
 * every event. The canvas and pixels types get coordinates normalised to 0..1 with y measured from
 * the top. Each branch then shows its processor's bitmap.
 */
package com.galdero.vintagemovies;

import android.view.MotionEvent;
import android.view.View;

class ImageTouchListener implements View.OnTouchListener {
    final LoadImageRunnable owner;
    ImageTouchListener(LoadImageRunnable _owner) {
        owner = _owner;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (owner.activity.effectType.usesNonGlesRenderer()) {
            if (owner.activity.effectType.getGlitchType() == GlitchType.GLITCH_TYPE_HEX) {
                // Every touch event, including each MOVE, runs another hex pass, so one drag can
                // apply many passes.
                owner.activity.hexProcessor.process();
                owner.activity.mImageView.setImageBitmap(owner.activity.hexProcessor.getBitmap());
            } else if (owner.activity.effectType.getGlitchType() == GlitchType.GLITCH_TYPE_CANVAS) {
                float x = event.getX();
                float y = event.getY();
                float dx = x / v.getWidth();
                float dy = y / v.getHeight();
                // Here the canvas processor only handles the touch; no separate process call
                // follows, unlike the pixels branch.
                owner.activity.canvasProcessor.handleTouch(dx, dy, event.getAction());
                owner.activity.mImageView.setImageBitmap(owner.activity.canvasProcessor.getBitmap());
            } else if (owner.activity.effectType.getGlitchType() == GlitchType.GLITCH_TYPE_PIXELS) {
                float x = event.getX();
                float y = event.getY();
                float dx = x / v.getWidth();
                float dy = y / v.getHeight();
                owner.activity.pixelProcessor.handleTouch(dx, dy, event.getAction());
                owner.activity.pixelProcessor.process();
                owner.activity.mImageView.setImageBitmap(owner.activity.pixelProcessor.getBitmap());
            }
        }
        // Events are consumed even for glitch types with no branch here, so nothing else under the
        // view receives them.
        return true;
    }
}
