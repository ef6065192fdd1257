/*
 * Purchase button handler on the image filter screen; it reaches the activity through an
 * ImageFilterEffectSelectListener and calls purchaseProduct.
 */
package com.galdero.vintagemovies;

import android.view.View;

class ImageFilterPurchaseClickListener implements View.OnClickListener {

    private final ImageFilterEffectSelectListener holder;

    ImageFilterPurchaseClickListener(ImageFilterEffectSelectListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        this.holder.activity.purchaseProduct();
    }
}
