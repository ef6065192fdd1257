/*
 * Starts a purchase through the activity reached via its VideoEffectSelectListener whenever the
 * view is clicked.
 */
package com.galdero.vintagemovies;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final VideoEffectSelectListener owner;
    ActionClickListener(VideoEffectSelectListener _owner) {
        owner = _owner;
    }

    public void onClick(View v) {
        owner.activity.purchaseProduct();
    }
}
