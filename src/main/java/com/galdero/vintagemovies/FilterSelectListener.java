package com.galdero.vintagemovies;

import android.content.Context;

import com.galdero.vintagemovies.adapter.EffectAdapter;

class FilterSelectListener implements EffectAdapter.EffectSelectionListener {
    final CameraFilterActivity activity;
    final Context context;

    FilterSelectListener(CameraFilterActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onEffectSelected(int position) {
        boolean pro = BasePremiumActivity.isPro;
        // Applies the chosen effect with the flag set to true, then resets busy to false
        // after every selection.
        activity.selectEffect(context, position, true);
        activity.busy = false;
    }
}
