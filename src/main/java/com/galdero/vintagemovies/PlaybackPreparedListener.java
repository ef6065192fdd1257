/*
 * Prepared listener attached by each loadVideo call; when the video is prepared, it calls the
 * view's g method.
 */
package com.galdero.vintagemovies;

class PlaybackPreparedListener implements c.d.a.a.b.d_2 {
    final PreviewVideoActivity activity;

    PlaybackPreparedListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.mVideoView.g();
    }
}
