/*
 * Click handler for a MainActivity binding: ButterKnife's debouncing base class drops rapid repeat
 * taps, then doClick calls the activity's camera().
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    CameraClickListener(MainActivity_ViewBinding b, MainActivity a) {
        binding = b;
        activity = a;
    }

    @Override
    public void doClick(View p) {
        activity.camera();
    }
}
