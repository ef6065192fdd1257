/*
 * Debounced click handler that calls showHideFilter on the camera filter activity for each
 * accepted click, while the ButterKnife base class filters out rapid repeat clicks.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Camera2FilterToggleListener extends DebouncingOnClickListener {
    final Camera2FilterActivity_ViewBinding binding;
    final Camera2FilterActivity activity;

    Camera2FilterToggleListener(Camera2FilterActivity_ViewBinding binding, Camera2FilterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
    this.activity.showHideFilter();}
}
