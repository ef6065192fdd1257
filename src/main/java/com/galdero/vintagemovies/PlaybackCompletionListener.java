/*
 * Completion listener set on the preview video view in onCreate; when it fires, it calls the
 * view's e method.
 */
package com.galdero.vintagemovies;

class PlaybackCompletionListener implements c.d.a.a.b.b_2 {
    final PreviewVideoActivity activity;

    PlaybackCompletionListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.mVideoView.e();
    }
}
