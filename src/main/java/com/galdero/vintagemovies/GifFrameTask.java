package com.galdero.vintagemovies;

import java.util.TimerTask;

class GifFrameTask extends TimerTask {
    final PlayPauseListener owner;

    GifFrameTask(PlayPauseListener _owner) {
        owner = _owner;
    }

    /**
     * Runs every 100 ms on the timer thread; mPlaybackFrame is the frame shown.
     */
    public void run() {
        if (owner.activity.mSettings[owner.activity.mPlaybackFrame] != null) {
            owner.activity.mEffectType.setFilter(owner.activity.mSettings[owner.activity.mPlaybackFrame].copy());
        } else {
            // an unset frame plays with the settings of the nearest earlier set frame
            int lastIndex = owner.activity.mPlaybackFrame -1;
            while (owner.activity.mSettings[lastIndex] == null) {
                lastIndex--;
            }
            owner.activity.mEffectType.setFilter(owner.activity.mSettings[lastIndex].copy());
        }
        owner.activity.mFilterRenderer.applySettings(owner.activity.mEffectType.getFilter());
        owner.activity.mPlaybackFrame++;
        // Wraps after frame 9, so ten frames loop once per second.
        if (owner.activity.mPlaybackFrame == 10) {
            owner.activity.mPlaybackFrame = 0;
        }
        owner.activity.mRenderView.requestRender();
    }
}
