/*
 * Runs when the purchase button bound to a CameraEffectListener is tapped; a successful purchase
 * unlocks the screens through the event bus.
 */
package com.galdero.vintagemovies;

import android.view.View;

/**
 * A click only starts the premium purchase on the camera effect activity.
 */
class Camera2PurchaseClickListener implements View.OnClickListener {
    final CameraEffectListener holder;

    Camera2PurchaseClickListener(final CameraEffectListener cameraEffectListener) {
        this.holder = cameraEffectListener;
    }

    @Override
    public void onClick(final View v) {
        holder.activity.purchaseProduct();
    }
}
