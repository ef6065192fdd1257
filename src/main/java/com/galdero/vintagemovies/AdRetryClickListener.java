package com.galdero.vintagemovies;

import android.view.View;

class AdRetryClickListener implements View.OnClickListener {

    private final ImageFilterEffectSelectListener holder;

    AdRetryClickListener(ImageFilterEffectSelectListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Despite the class name, a click here starts a purchase, not another ad request.
        this.holder.activity.purchaseProduct();
    }
}
