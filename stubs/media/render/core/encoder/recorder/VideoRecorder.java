package media.render.core.encoder.recorder;

import android.net.Uri;

import java.io.IOException;

import b.a.a.b.c_2;
import ffmpeg.FfmpegRunner;

/**
 * Renderer stand-in: the recorder node of a pipeline. With a video-file input, stopping writes
 * that video's stream through unchanged to the output path, without audio as a real recording of
 * the rendered frames has none; a camera input has no frames here, so nothing is written for it.
 */
public class VideoRecorder extends c_2 {
    private final String path;
    private final Uri source;
    private volatile boolean recording;

    public VideoRecorder(String path, Uri source) {
        this.path = path;
        this.source = source;
    }

    public boolean startRecording() {
        recording = true;
        return true;
    }

    public void stopRecording() {
        if (!recording) return;
        if (source != null) {
            try {
                writeVideoStream(source.getPath(), path);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        recording = false;
    }

    /** Writes the video stream of source to path, without its audio, through the ffmpeg stand-in. */
    public static void writeVideoStream(String source, String path) throws IOException {
        FfmpegRunner.run("-y -i " + source + " -map 0:v -c copy " + path);
    }

    public boolean isRecording() {
        return recording;
    }

    /** The pass-through copy holds no frames, so there are none to leave out while paused. */
    public void pauseRecording() {
    }

    public void resumeRecording() {
    }

    /** Nothing is buffered here, so there is nothing to flush after a pause. */
    public void u() {
    }

    /** True while a recording is being written. */
    public boolean isRunning() {
        return recording;
    }
}
