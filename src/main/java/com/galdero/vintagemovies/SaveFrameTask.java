/*
 * Renders one GIF frame while a ManualGifActivity save is running, reading mSaving, mPipeline,
 * mAutoMode and mSettings from the activity. In auto mode time is advanced instead of the stored
 * settings being applied.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;

/**
 * Draws GIF frame index with that frame's settings (an unset frame takes the nearest earlier set
 * one) and asks the pipeline for the picture, which GifProgressListener writes to frameName.
 */
class SaveFrameTask implements Runnable {
    final ManualGifActivity activity;
    final int index;
    final String frameName;
    final Dialog progressDialog;

    SaveFrameTask(ManualGifActivity activity, int index, String frameName, Dialog progressDialog) {
        this.activity = activity;
        this.index = index;
        this.frameName = frameName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        // Stops when mSaving is false or no pipeline has been built yet.
        if (!activity.mSaving || activity.mPipeline == null) return;
        if (!activity.mAutoMode) {
            // Example: with only mSettings[0] and mSettings[3] set, index 5 walks 5, 4, 3 and uses
            // frame 3's settings. The walk relies on some entry at or below index being set.
            int set = index;
            while (activity.mSettings[set] == null) {
                set--;
            }
            activity.mFilterRenderer.applySettings(activity.mSettings[set].copy());
        } else {
            // Each frame advances time the same way a tick of GifRenderTimerTask does.
            activity.mFilterRenderer.updateTime();
        }
        // Registered before the render request, so the frame drawn next can reach the listener.
        activity.mPipeline.a(new GifProgressListener(this), true);
        activity.mRenderView.requestRender();
    }
}
