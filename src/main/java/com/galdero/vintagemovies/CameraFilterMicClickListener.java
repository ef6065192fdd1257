/*
 * Debounced click handler for the camera filter screen; each accepted click calls micOnOff() on
 * CameraFilterActivity, ignoring rapid repeat taps.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraFilterMicClickListener extends DebouncingOnClickListener {
    final CameraFilterActivity_ViewBinding binding;
    final CameraFilterActivity activity;

    CameraFilterMicClickListener(CameraFilterActivity_ViewBinding binding, CameraFilterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.micOnOff();
    }
}
