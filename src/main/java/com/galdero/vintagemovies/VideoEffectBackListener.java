/*
 * Debounced click listener created by VideoEffectActivity_ViewBinding that calls the activity's
 * back method; the ButterKnife base class ignores repeat clicks until it re-enables itself.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoEffectBackListener extends DebouncingOnClickListener {
    final VideoEffectActivity_ViewBinding binding;
    final VideoEffectActivity activity;

    VideoEffectBackListener(VideoEffectActivity_ViewBinding binding, VideoEffectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
