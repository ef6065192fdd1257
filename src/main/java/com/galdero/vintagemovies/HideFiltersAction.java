/*
 * Debounced click handler that calls hideFilters on the image filter activity. The ButterKnife
 * base class filters rapid repeat clicks before doClick is reached.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideFiltersAction extends DebouncingOnClickListener {
    final ImageFilterActivity_ViewBinding binding;
    final ImageFilterActivity target;

    HideFiltersAction(ImageFilterActivity_ViewBinding imageFilterActivity_ViewBinding, ImageFilterActivity imageFilterActivity) {
        this.binding = imageFilterActivity_ViewBinding;
        this.target = imageFilterActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.hideFilters();
    }
}
