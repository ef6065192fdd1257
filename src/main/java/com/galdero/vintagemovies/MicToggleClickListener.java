/*
 * Forwards each click to Camera2FilterActivity.micOnOff, keeping the view binding and activity it
 * was built with.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MicToggleClickListener extends DebouncingOnClickListener {
    final Camera2FilterActivity_ViewBinding binding;
    final Camera2FilterActivity activity;

    MicToggleClickListener(Camera2FilterActivity_ViewBinding binding, Camera2FilterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.micOnOff();
    }
}
