/*
 * Click listener that reaches the activity through the FilterSelectListener it was built with. It
 * adds no checks of its own before purchaseProduct.
 */
package com.galdero.vintagemovies;

import android.view.View;

/**
 * Forwards the click to the activity's purchaseProduct.
 */
class DelegateClickListener implements View.OnClickListener {
    final FilterSelectListener session;

    DelegateClickListener(FilterSelectListener filterSelectListener) {
        this.session = filterSelectListener;
    }

    @Override
    public void onClick(View view) {
        this.session.activity.purchaseProduct();
    }
}
