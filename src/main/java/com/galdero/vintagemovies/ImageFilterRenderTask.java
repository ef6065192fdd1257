/*
 * Timer job that, once the activity's image has loaded, advances the effect filter's time and asks
 * the render view to draw another frame.
 */
package com.galdero.vintagemovies;

import java.util.TimerTask;

class ImageFilterRenderTask extends TimerTask {
    final ImageFilterActivity activity;

    ImageFilterRenderTask(ImageFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    if (this.activity.imageLoaded) {
        this.activity.effectFilter.updateTime();
        this.activity.mRenderView.requestRender();
    }}
}
