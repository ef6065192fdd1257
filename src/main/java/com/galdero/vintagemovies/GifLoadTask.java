/*
 * Runs off the UI thread for ManualGifActivity. It reads mBitmap after loadImage, and the
 * UI-thread part centres the renderer on the target size, builds mPipeline from the bitmap,
 * renderer and render view, and draws once.
 */
package com.galdero.vintagemovies;

import android.view.View;

import com.galdero.vintagemovies.effects.RotatableMeshFilter;

/**
 * Loads the GIF screen's image off the UI thread, then shows it through the effect.
 */
class GifLoadTask implements Runnable {
    final ManualGifActivity activity;

    GifLoadTask(ManualGifActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadImage(activity.mImageFile);
        // With no bitmap nothing is posted: the spinner stays visible and mPipeline stays unset,
        // so SaveFrameTask returns early.
        if (activity.mBitmap == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.mFilterRenderer.queueCenter(activity.mTargetWidth, activity.mTargetHeight);
                if (activity.mEffectType.isPreviewEnabled()) {
                    ((RotatableMeshFilter) activity.mFilterRenderer).setAspectRatio(activity.mAspectRatio);
                }
                // The result is stored in mPipeline, which SaveFrameTask checks for null before
                // saving frames.
                activity.mPipeline = b.a.a.b_2.a(activity.mBitmap).a_6(activity.mFilterRenderer).c(activity.mRenderView);
                activity.mLoadingProgressBar.setVisibility(View.GONE);
                activity.mRenderView.requestRender();
            }
        });
    }
}
