/*
 * Applies the activity's selected effect by choosing a path from the effect's glitch type. The
 * hex, canvas and pixel types each use their own processor, but only when that processor is
 * non-null. Any other type, or one of those types whose processor is null, falls through to the GL
 * pipeline, and does nothing if that pipeline is also null. Each processor path first posts a
 * loading indicator to the UI thread, then stores the result in the activity's currentBitmap. It
 * shows that bitmap, or reinitialises the render view if it is null. The pipeline path registers a
 * RenderResultCallback and then requests a render.
 */
package com.galdero.vintagemovies;

class ApplyFilterRunnable implements Runnable {
    final ImageFilterActivity activity;

    ApplyFilterRunnable(ImageFilterActivity imageFilterActivity) {
        this.activity = imageFilterActivity;
    }

    @Override
    public void run() {
        if (this.activity.effectType.getGlitchType() == GlitchType.GLITCH_TYPE_HEX && this.activity.hexProcessor != null) {
            this.activity.runOnUiThread(new ApplyProgressTask(this));
            // currentBitmap is overwritten even when process returns null, so a failed run leaves
            // it null before the render view is reset.
            this.activity.currentBitmap = this.activity.hexProcessor.process();
            if (this.activity.currentBitmap == null) {
                this.activity.initRenderView();
            } else {
                this.activity.showAppliedBitmap(this.activity.currentBitmap);
            }
        } else if (this.activity.effectType.getGlitchType() == GlitchType.GLITCH_TYPE_CANVAS && this.activity.canvasProcessor != null) {
            this.activity.runOnUiThread(new CanvasLoadingRunnable(this));
            this.activity.currentBitmap = this.activity.canvasProcessor.process();
            if (this.activity.currentBitmap == null) {
                this.activity.initRenderView();
            } else {
                this.activity.showAppliedBitmap(this.activity.currentBitmap);
            }
        } else if (this.activity.effectType.getGlitchType() == GlitchType.GLITCH_TYPE_PIXELS && this.activity.pixelProcessor != null) {
            this.activity.runOnUiThread(new PixelsLoadingRunnable(this));
            this.activity.currentBitmap = this.activity.pixelProcessor.process();
            if (this.activity.currentBitmap == null) {
                this.activity.initRenderView();
            } else {
                this.activity.showAppliedBitmap(this.activity.currentBitmap);
            }
        } else if (!(this.activity.pipeline == null)) {
            // Other effects are rendered through the GL pipeline
            this.activity.pipeline.a(new RenderResultCallback(this), true);
            this.activity.mRenderView.requestRender();
        }
    }
}
