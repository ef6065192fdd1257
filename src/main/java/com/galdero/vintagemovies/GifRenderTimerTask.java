/*
 * Runs on the Timer's thread, not the UI thread; each tick calls updateTime and then requestRender
 * on the activity's shared renderer and view.
 */
package com.galdero.vintagemovies;

import java.util.TimerTask;

/**
 * Auto mode: every tick moves the effect's time on and draws the next frame.
 */
class GifRenderTimerTask extends TimerTask {
    final ManualGifActivity activity;

    GifRenderTimerTask(ManualGifActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mFilterRenderer.updateTime();
        activity.mRenderView.requestRender();
    }
}
