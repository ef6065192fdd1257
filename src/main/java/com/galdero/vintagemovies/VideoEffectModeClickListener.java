/*
 * Debounced click handler that opens the mode dialog through showModeDialog on the video effect
 * activity, with rapid repeat clicks filtered by the ButterKnife base class.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoEffectModeClickListener extends DebouncingOnClickListener {
    final VideoEffectActivity_ViewBinding binding;
    final VideoEffectActivity activity;

    VideoEffectModeClickListener(VideoEffectActivity_ViewBinding binding, VideoEffectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
    this.activity.showModeDialog();}
}
