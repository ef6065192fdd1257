/*
 * Debounced click handler for the video preview screen; each accepted click calls saveToGallery()
 * on PreviewVideoActivity, ignoring rapid repeat taps.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewSaveClickListener extends DebouncingOnClickListener {
    final PreviewVideoActivity_ViewBinding binding;
    final PreviewVideoActivity activity;

    PreviewSaveClickListener(PreviewVideoActivity_ViewBinding binding, PreviewVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.saveToGallery();
    }
}
