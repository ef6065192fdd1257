/*
 * Debounced click handler for the camera filter screen; each accepted click calls showHideFilter()
 * on CameraFilterActivity, with rapid repeat taps filtered out.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraFilterToggleFilterClickListener extends DebouncingOnClickListener {
    final CameraFilterActivity_ViewBinding binding;
    final CameraFilterActivity activity;

    CameraFilterToggleFilterClickListener(CameraFilterActivity_ViewBinding binding, CameraFilterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.showHideFilter();
    }
}
