/*
 * Debounced click handler for the camera filter screen; each accepted click calls hideMenuRecord()
 * on CameraFilterActivity, while quick repeat taps are dropped.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraFilterHideMenuClickListener extends DebouncingOnClickListener {
    final CameraFilterActivity_ViewBinding binding;
    final CameraFilterActivity activity;

    CameraFilterHideMenuClickListener(CameraFilterActivity_ViewBinding binding, CameraFilterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.hideMenuRecord();
    }
}
