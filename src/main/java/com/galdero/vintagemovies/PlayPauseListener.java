/*
 * Toggles GIF preview playback. Play saves the live settings into the current frame, replaces the
 * timer and steps through the frames every 100 ms using GifFrameTask. Pause stops the timer and
 * restores the edited frame's settings to the filter, renderer and settings panel.
 */
package com.galdero.vintagemovies;

import android.view.View;

import java.util.Timer;

class PlayPauseListener implements View.OnClickListener {
    final ManualGifActivity activity;
    PlayPauseListener(ManualGifActivity _activity) {
        activity = _activity;
    }

    public void onClick(View v) {
        if (activity.mPlaying) {
            //pause
            activity.mPreviewButton.setImageResource(R.drawable.icon_gif_play);
            activity.mTimer.cancel();
            // The stored entry itself, not a copy, becomes the live filter, so later edits change
            // mSettings[mFrameIndex] directly.
            activity.mEffectType.setFilter(activity.mSettings[activity.mFrameIndex]);
            activity.mFilterRenderer.applySettings(activity.mEffectType.getFilter());
            activity.showEffectSettings(activity.mEffectType.getFilter());
            activity.mRenderView.requestRender();
        } else {
            //play
            activity.mPreviewButton.setImageResource(R.drawable.icon_gif_pause);
            activity.mTimer.cancel();
            // A cancelled Timer cannot be scheduled again, so playback always starts on a fresh
            // one.
            activity.mTimer = new Timer();
            activity.mPlaybackFrame = 0;
            // Saving first means the current frame plays back with its latest edits.
            activity.mSettings[activity.mFrameIndex] = activity.mEffectType.getFilter().copy();

            activity.mTimer.scheduleAtFixedRate(new GifFrameTask(this), 100, 100);
        }
        // The flag flips only after either branch has run, so each branch sees the state from
        // before the click.
        activity.mPlaying = !activity.mPlaying;
    }
}
