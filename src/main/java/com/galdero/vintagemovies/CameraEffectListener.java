/*
 * Passes an effect picked in the effect list to the camera activity, together with the stored
 * context and the flag true.
 */
package com.galdero.vintagemovies;

import android.content.Context;

import com.galdero.vintagemovies.adapter.EffectAdapter;

class CameraEffectListener implements EffectAdapter.EffectSelectionListener {

    private final Context context;
    final Camera2FilterActivity activity;

    CameraEffectListener(Camera2FilterActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onEffectSelected(int position) {
        activity.selectEffect(context, position, true);

        // busy is cleared only after selectEffect has returned, so the flag stays set throughout
        // the effect change.
        activity.busy = false;
    }
}
