/*
 * Share button handler for PreviewVideoActivity, holding both the binding and the activity;
 * doClick forwards only to the activity's buttonShare.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing listener, so a rapid double tap triggers buttonShare only once.
 */
class PreviewVideoShareClickListener extends DebouncingOnClickListener {
    final PreviewVideoActivity_ViewBinding binding;
    final PreviewVideoActivity activity;

    PreviewVideoShareClickListener(PreviewVideoActivity_ViewBinding binding, PreviewVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.buttonShare();
    }
}
