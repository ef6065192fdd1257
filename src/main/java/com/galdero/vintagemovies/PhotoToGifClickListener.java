/*
 * Click handler that MainActivity's view binding can attach; doClick hands the tap to photoToGif
 * after the base class has already dropped repeats.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the ButterKnife base class, so a quick double tap opens the photo-to-GIF flow once.
 */
class PhotoToGifClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    PhotoToGifClickListener(MainActivity_ViewBinding b, MainActivity a) {
        binding = b;
        activity = a;
    }

    @Override
    public void doClick(View p) {
        activity.photoToGif();
    }
}
