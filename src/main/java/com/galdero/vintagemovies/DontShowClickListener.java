/*
 * Debounced click handler that calls dontshowAgain on ManualGifActivity.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DontShowClickListener extends DebouncingOnClickListener {
    final ManualGifActivity_ViewBinding binding;
    final ManualGifActivity activity;

    DontShowClickListener(ManualGifActivity_ViewBinding manualGifActivity_ViewBinding, ManualGifActivity manualGifActivity) {
        super();

        this.binding = manualGifActivity_ViewBinding;
        this.activity = manualGifActivity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for the first of several rapid clicks.
     */
    @Override
    public void doClick(View view) {
        activity.dontshowAgain();
    }
}
