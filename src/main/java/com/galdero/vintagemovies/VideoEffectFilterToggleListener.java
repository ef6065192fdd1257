/*
 * Debounced click handler that calls showHideFilter on the video effect activity for each accepted
 * click, with rapid repeat clicks filtered by the ButterKnife base class.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoEffectFilterToggleListener extends DebouncingOnClickListener {
    final VideoEffectActivity_ViewBinding binding;
    final VideoEffectActivity activity;

    VideoEffectFilterToggleListener(VideoEffectActivity_ViewBinding binding, VideoEffectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
    this.activity.showHideFilter();}
}
