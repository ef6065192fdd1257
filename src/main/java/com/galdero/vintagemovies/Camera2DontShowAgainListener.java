/*
 * Debounced click handler that passes each accepted click to dontshowAgain on the camera filter
 * activity, with rapid repeat clicks dropped by ButterKnife's DebouncingOnClickListener base
 * class.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Camera2DontShowAgainListener extends DebouncingOnClickListener {
    final Camera2FilterActivity_ViewBinding binding;
    final Camera2FilterActivity activity;

    Camera2DontShowAgainListener(Camera2FilterActivity_ViewBinding binding, Camera2FilterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
    this.activity.dontshowAgain();}
}
