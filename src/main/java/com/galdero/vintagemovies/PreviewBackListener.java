/*
 * Debounced click listener created by the preview activity's view binding; it calls back, and the
 * ButterKnife base class ignores repeat clicks until it re-enables itself.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewBackListener extends DebouncingOnClickListener {
    final PreviewImageAndGifActivity_ViewBinding binding;
    final PreviewImageAndGifActivity activity;

    PreviewBackListener(PreviewImageAndGifActivity_ViewBinding binding, PreviewImageAndGifActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
