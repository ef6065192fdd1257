package b.a.a.f;

import android.net.Uri;

import b.a.a.b.c_2;

/**
 * Renderer stand-in: the video-file input of a pipeline, which plays or pauses.
 */
public class f_2 extends c_2 {
    final Uri video;
    boolean playing = true;

    f_2(Uri video) {
        this.video = video;
    }

    /** Pauses playback. */
    public void B() {
        playing = false;
    }

    /** Resumes playback. */
    public void D() {
        playing = true;
    }
}
