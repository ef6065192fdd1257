/*
 * Click handler for the purchase button, built by VideoEffectSelectListener; it reaches the
 * activity through that listener and calls purchaseProduct() without any checks of its own.
 */
package com.galdero.vintagemovies;

import android.view.View;

/**
 * A click only starts the premium purchase on the video effect activity; nothing else happens.
 */
class VideoEffectPurchaseClickListener implements View.OnClickListener {
    final VideoEffectSelectListener listener;

    VideoEffectPurchaseClickListener(VideoEffectSelectListener videoEffectSelectListener) {
        this.listener = videoEffectSelectListener;
    }

    @Override
    public void onClick(View v) {
        listener.activity.purchaseProduct();
    }
}
