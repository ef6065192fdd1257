package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the ExoMedia video view: plays through android.widget.VideoView and hands its
 * events on to the listener types that the callers use.
 */
public class VideoView extends android.widget.VideoView {
    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(final c.d.a.a.b.d_2 listener) {
        super.setOnPreparedListener(mp -> listener.a());
    }

    public void setOnCompletionListener(final c.d.a.a.b.b_2 listener) {
        super.setOnCompletionListener(mp -> listener.a());
    }

    public void setOnErrorListener(final c.d.a.a.b.c_2 listener) {
        super.setOnErrorListener((mp, what, extra) -> listener.a(new Exception("playback error " + what + "/" + extra)));
    }

    /** Pauses. */
    public void c() {
        pause();
    }

    /** Plays again from the start. */
    public void e() {
        seekTo(0);
        start();
    }

    /** Starts playing. */
    public void g() {
        start();
    }
}
