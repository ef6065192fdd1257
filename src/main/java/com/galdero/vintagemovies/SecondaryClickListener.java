/*
 * Starts a purchase through the activity of its CameraEffectListener whenever the view is clicked.
 */
package com.galdero.vintagemovies;

import android.view.View;

class SecondaryClickListener implements View.OnClickListener {
    final CameraEffectListener owner;

    SecondaryClickListener(CameraEffectListener _owner) {
        owner = _owner;
    }

    public void onClick(View v) {
        owner.activity.purchaseProduct();
    }
}
