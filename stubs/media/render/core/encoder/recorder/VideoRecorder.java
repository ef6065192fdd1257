package media.render.core.encoder.recorder;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import b.a.a.b.c_2;

/**
 * Renderer stand-in: the recorder node of a pipeline. With a video-file input, stopping writes
 * that video through unchanged to the output path; a camera input has no frames here, so nothing
 * is written for it.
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
                Files.copy(new File(source.getPath()).toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        recording = false;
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
