package com.galdero.vintagemovies;

import android.view.View;

/**
 * Forwards a dialog button click to the activity's purchaseProduct.
 */
class ControlClickListener implements View.OnClickListener {
    final FilterSelectListener holder;

    ControlClickListener(FilterSelectListener listener) {
        this.holder = listener;
    }

    @Override
    public void onClick(View v) {
        this.holder.activity.purchaseProduct();
    }
}
