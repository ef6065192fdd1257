/*
 * Switches the GIF editor to another frame. It first stops any playback, then stores a copy of the
 * live filter settings under the current frame. Next it loads the chosen frame's settings, or, for
 * an unset frame, a copy of the nearest earlier set frame's settings. Finally it applies and shows
 * them and moves the highlighted button.
 */
package com.galdero.vintagemovies;

import android.view.View;

class FrameSelectListener implements View.OnClickListener {
    final ManualGifActivity activity;
    final int index;

    FrameSelectListener(ManualGifActivity _activity, int index) {
        activity = _activity;
        this.index = index;
    }

    public void onClick(View v) {
        if (activity.mPlaying) {
            //pause
            activity.mPlaying = false;
            activity.mPreviewButton.setImageResource(R.drawable.icon_gif_play);
            activity.mTimer.cancel();
        }
        // Saving before loading means that picking the current frame again simply reloads the
        // values just saved.
        activity.mSettings[activity.mFrameIndex] = activity.mEffectType.getFilter().copy();
        if (activity.mSettings[index] != null) {
            activity.mEffectType.setFilter(activity.mSettings[index].copy());
        } else {
            // an unset frame takes the settings of the nearest earlier set frame
            int lastIndex = index - 1;
            // This assumes some earlier frame is set; index 0 has no earlier frame. Example: with
            // frames 0 and 3 set, choosing 5 checks 4 (null), then 3, so frame 5 gets a copy of
            // frame 3.
            while (activity.mSettings[lastIndex] == null) {
                lastIndex--;
            }
            activity.mEffectType.setFilter(activity.mSettings[lastIndex].copy());
            activity.mSettings[index] = activity.mSettings[lastIndex].copy();
        }
        activity.mFilterRenderer.applySettings(activity.mEffectType.getFilter());
        activity.showEffectSettings(activity.mEffectType.getFilter());
        activity.mRenderView.requestRender();
        activity.mButtons[activity.mFrameIndex].setBackgroundResource(R.drawable.button_frame_set);
        activity.mButtons[index].setBackgroundResource(R.drawable.button_preview_frame);
        activity.mFrameIndex = index;
    }
}
