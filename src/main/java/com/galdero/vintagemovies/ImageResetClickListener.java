/*
 * Debounced click handler for the image filter screen; each accepted click calls resetImage() on
 * ImageFilterActivity, and rapid repeat taps are ignored.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageResetClickListener extends DebouncingOnClickListener {
    final ImageFilterActivity_ViewBinding binding;
    final ImageFilterActivity activity;

    ImageResetClickListener(ImageFilterActivity_ViewBinding binding, ImageFilterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.resetImage();
    }
}
