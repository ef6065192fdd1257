/*
 * Sends a click on the manual GIF screen to the activity's back method. Butterknife's debouncing
 * base class calls doClick, so this class overrides doClick rather than onClick.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    private final ManualGifActivity_ViewBinding binding;
    private final ManualGifActivity activity;

    BackClickListener(ManualGifActivity_ViewBinding binding, ManualGifActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.back();
    }
}
