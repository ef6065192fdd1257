/*
 * Debounced click handler for the camera filter screen; each accepted click calls dontshowAgain()
 * on CameraFilterActivity, with rapid repeat taps ignored.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraFilterDontShowAgainClickListener extends DebouncingOnClickListener {
    final CameraFilterActivity_ViewBinding binding;
    final CameraFilterActivity activity;

    CameraFilterDontShowAgainClickListener(CameraFilterActivity_ViewBinding binding, CameraFilterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.dontshowAgain();
    }
}
