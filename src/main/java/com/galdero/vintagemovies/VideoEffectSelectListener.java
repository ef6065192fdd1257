/*
 * Passes an adapter selection to VideoEffectActivity.selectEffect with saving on, then sets the
 * activity's cancelled flag to false.
 */
package com.galdero.vintagemovies;

import com.galdero.vintagemovies.adapter.EffectAdapter;

class VideoEffectSelectListener implements EffectAdapter.EffectSelectionListener {
    final VideoEffectActivity activity;

    VideoEffectSelectListener(VideoEffectActivity videoEffectActivity) {
        this.activity = videoEffectActivity;
    }

    @Override
    public void onEffectSelected(int position) {
        boolean isPremium = BasePremiumActivity.isPremium;
        activity.selectEffect(position, true);
        activity.cancelled = false;
    }
}
