/*
 * Debounced click handler that sends the image filter activity to goToManualGif. The ButterKnife
 * base class filters rapid repeat clicks before doClick is reached.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManualGifAction extends DebouncingOnClickListener {
    final ImageFilterActivity_ViewBinding binding;
    final ImageFilterActivity target;

    ManualGifAction(ImageFilterActivity_ViewBinding imageFilterActivity_ViewBinding, ImageFilterActivity imageFilterActivity) {
        this.binding = imageFilterActivity_ViewBinding;
        this.target = imageFilterActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.goToManualGif();
    }
}
