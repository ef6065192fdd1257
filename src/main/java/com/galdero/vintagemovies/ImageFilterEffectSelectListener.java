/*
 * Adapter callback for picking an effect: it passes the chosen position to selectEffect with true
 * as the second argument, then clears the activity's isProcessing flag.
 */
package com.galdero.vintagemovies;

import com.galdero.vintagemovies.adapter.EffectAdapter;

class ImageFilterEffectSelectListener implements EffectAdapter.EffectSelectionListener {
    final ImageFilterActivity activity;

    ImageFilterEffectSelectListener(ImageFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEffectSelected(int position) {
    boolean isPremium = BasePremiumActivity.isPremium;
    this.activity.selectEffect(position, true);
    this.activity.isProcessing = false;}
}
