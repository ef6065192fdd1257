/*
 * Debounced click handler that calls back on the camera filter activity; ButterKnife's base class
 * drops further clicks until a re-enable posted to the view has run.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Camera2BackClickListener extends DebouncingOnClickListener {
    final Camera2FilterActivity_ViewBinding binding;
    final Camera2FilterActivity activity;

    Camera2BackClickListener(Camera2FilterActivity_ViewBinding binding, Camera2FilterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
    this.activity.back();}
}
