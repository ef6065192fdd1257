/*
 * Sends a debounced click on the manual GIF screen to the activity's saveImage method.
 * Butterknife's debouncing base class delivers the click through doClick, not onClick.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveImageClickListener extends DebouncingOnClickListener {

    private final ManualGifActivity_ViewBinding binding;
    private final ManualGifActivity activity;

    SaveImageClickListener(ManualGifActivity_ViewBinding binding, ManualGifActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.saveImage();
    }
}
