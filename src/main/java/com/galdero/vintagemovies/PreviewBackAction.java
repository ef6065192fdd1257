/*
 * Debounced click handler for the video preview screen that calls its back method. The ButterKnife
 * base class drops rapid repeat clicks before doClick runs.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewBackAction extends DebouncingOnClickListener {
    final PreviewVideoActivity_ViewBinding binding;
    final PreviewVideoActivity target;

    PreviewBackAction(PreviewVideoActivity_ViewBinding previewVideoActivity_ViewBinding, PreviewVideoActivity previewVideoActivity) {
        this.binding = previewVideoActivity_ViewBinding;
        this.target = previewVideoActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.back();
    }
}
