/*
 * Builds GLITCHO_TMP.mp4 in the app directory: the b_2 chain gets the source URI, the filter, the
 * no-audio path and the bitrate, then commands extract the source audio and merge it in. Success
 * posts VideoEffectSuccessRunnable; any exception posts VideoEffectMuxErrorRunnable.
 */
package com.galdero.vintagemovies;

import android.net.Uri;
import android.util.Log;

import com.galdero.vintagemovies.util.AppUtils;
import com.galdero.vintagemovies.effects.UniformFilter;

import b.a.a.b_2;

import java.io.File;

class VideoEffectMuxRunnable implements Runnable {
    final VideoEffectActivity activity;
    final UniformFilter filter;

    VideoEffectMuxRunnable(VideoEffectActivity activity, UniformFilter filter) {
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public void run() {
        File tempVideoFile = new File(activity.app.getAppDir(), "GLITCHO_TMP.mp4");
        File tempVideoNoAudioFile = new File(activity.app.getAppDir(), "GLITCHO_TMP_NO_AUD.mp4");
        File outFile = new File(activity.app.getAppDir(), "GLITCHO_TMP_AUDIO.aac");

        try {
            // Old outputs are deleted first so the exists() check below reflects only this run's
            // audio extraction.
            tempVideoNoAudioFile.delete();
            outFile.delete();

            Uri videoUri = Uri.fromFile(activity.videoFile);
            b_2.a(videoUri)
                    .a_6(filter)
                    .a(tempVideoNoAudioFile.getAbsolutePath(),
                            activity.bitrate);

            // In FFmpeg syntax, -vn drops video, -acodec copy keeps the audio stream as-is and -y
            // overwrites.
            String cmd = " -i " + activity.videoFile.getAbsolutePath() + " -vn -acodec copy -y " +
                    outFile.getAbsolutePath();
            AppUtils.runCommand(activity, cmd);

            Log.e("ffff", "audio file " + outFile.exists());
            if (outFile.exists()) {
                // apad pads the audio with silence and -shortest then stops at the video's end, so
                // the output runs exactly as long as the filtered video.
                String cmd2 = " -i " + tempVideoNoAudioFile.getAbsolutePath() + " -i " + outFile.getAbsolutePath()
                        + " -af apad -map 0:v -map 1:a -c:v copy -shortest -y " + tempVideoFile.getAbsolutePath();

                AppUtils.runCommand(activity, cmd2);
            } else {
                // No audio file was produced, for example when the source has no audio stream, so
                // the silent result is used unchanged.
                AppUtils.copyFile(tempVideoNoAudioFile, tempVideoFile);
            }

            activity.runOnUiThread(new VideoEffectSuccessRunnable(this));

        } catch (Exception e) {
            activity.logError(e.getMessage());
            e.printStackTrace();
            activity.runOnUiThread(new VideoEffectMuxErrorRunnable(this));
        }
    }
}
