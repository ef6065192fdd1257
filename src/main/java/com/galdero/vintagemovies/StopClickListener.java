package com.galdero.vintagemovies;

import android.view.View;

/**
 * A click only starts the premium purchase on the camera effect activity.
 */
class StopClickListener implements View.OnClickListener {
    final CameraEffectListener holder;

    StopClickListener(final CameraEffectListener cameraEffectListener) {
        this.holder = cameraEffectListener;
    }

    @Override
    public void onClick(final View v) {
        holder.activity.purchaseProduct();
    }
}
