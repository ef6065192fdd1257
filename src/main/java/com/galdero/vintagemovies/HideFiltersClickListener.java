/*
 * Sends a debounced click on the video effect screen to the activity's hideFilters method.
 * Butterknife's debouncing base class delivers the click through doClick.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideFiltersClickListener extends DebouncingOnClickListener {

    private final VideoEffectActivity_ViewBinding binding;
    private final VideoEffectActivity activity;

    HideFiltersClickListener(VideoEffectActivity_ViewBinding binding, VideoEffectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.hideFilters();
    }
}
