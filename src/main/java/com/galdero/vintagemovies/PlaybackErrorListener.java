/*
 * Error listener for the preview video view that schedules a RetryPlaybackRunnable one second
 * later on the activity's handler.
 */
package com.galdero.vintagemovies;

class PlaybackErrorListener implements c.d.a.a.b.c_2 {
    final PreviewVideoActivity activity;

    PlaybackErrorListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(Exception e) {
        this.activity.handler.postDelayed(new RetryPlaybackRunnable(this), 1000);
        // Returns true for every exception, whatever its type.
        return true;
    }
}
