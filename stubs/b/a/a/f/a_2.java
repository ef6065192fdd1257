package b.a.a.f;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.IOException;

import engine.video.gl.filter.GlFilter;
import media.render.core.encoder.recorder.VideoRecorder;
import media.render.core.pipeline.FilterPipeline;

/**
 * Renderer stand-in: builds a pipeline of an input, filters and an optional recorder, and shows it
 * in a render view. The video stream of a video input is passed through as it is; GL calls do nothing here.
 */
public class a_2 {
    private final FilterPipeline pipeline;
    private final Uri video;
    private MediaPlayer.OnPreparedListener preparedListener;

    public a_2(Bitmap bitmap, Uri video) {
        this.video = video;
        pipeline = new FilterPipeline(bitmap, video == null ? null : new f_2(video));
    }

    public a_2 a_6(GlFilter filter) {
        pipeline.addFilter(filter);
        return this;
    }

    /** Adds a recorder writing to path; audio tells whether the microphone or audio track is kept. */
    public a_2 a_7(String path, boolean record, boolean audio) {
        pipeline.d().add(new VideoRecorder(path, video));
        pipeline.setAudioEnabled(audio);
        return this;
    }

    /** Loops the video input; it has no timeline here, so there is nothing to repeat. */
    public a_2 a(boolean loop) {
        return this;
    }

    public a_2 a(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
        return this;
    }

    /** The video input has no timeline here, so it never reaches an end to report. */
    public a_2 a(MediaPlayer.OnCompletionListener listener) {
        return this;
    }

    public FilterPipeline c(View renderView) {
        pipeline.attach(renderView);
        if (preparedListener != null) {
            final MediaPlayer.OnPreparedListener listener = preparedListener;
            new Handler(Looper.getMainLooper()).post(() -> listener.onPrepared(null));
        }
        return pipeline;
    }

    /**
     * Renders the video input offline into path: each filter draws once, the video stream passes
     * through. A render holds no audio, as the real one writes none.
     */
    public void a(String path, int bitrate) throws IOException {
        pipeline.render(720, 1280);
        VideoRecorder.writeVideoStream(video.getPath(), path);
    }
}
