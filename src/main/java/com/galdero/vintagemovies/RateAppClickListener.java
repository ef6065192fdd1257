/*
 * Click handler that MainActivity's view binding can attach; doClick hands the tap to showRateApp
 * after the base class has already dropped repeats.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the ButterKnife base class, so a quick double tap opens one rating dialog.
 */
class RateAppClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    RateAppClickListener(MainActivity_ViewBinding b, MainActivity a) {
        binding = b;
        activity = a;
    }

    @Override
    public void doClick(View p) {
        activity.showRateApp();
    }
}
