/*
 * Debounced click handler that calls done on the video effect activity for each accepted click,
 * while the ButterKnife base class drops rapid repeat clicks.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoEffectDoneClickListener extends DebouncingOnClickListener {
    final VideoEffectActivity_ViewBinding binding;
    final VideoEffectActivity activity;

    VideoEffectDoneClickListener(VideoEffectActivity_ViewBinding binding, VideoEffectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
    this.activity.done();}
}
