/*
 * Finishes an export into GLITCHO_TMP.mp4: once the activity's exporter stops running, it extracts
 * the source audio and muxes it with the file at getTempVideoPath(), using the same commands as
 * VideoEffectMuxRunnable. Success posts VideoEffectDelayRunnable, which adds a 2 s pause before
 * the preview; any exception posts VideoEffectPostErrorRunnable.
 */
package com.galdero.vintagemovies;

import com.galdero.vintagemovies.util.AppUtils;

import java.io.File;

class VideoEffectPostProcessRunnable implements Runnable {
    final VideoEffectActivity activity;

    VideoEffectPostProcessRunnable(VideoEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With no exporter there is nothing to wait on, so an error is shown and the method
        // returns.
        if (activity.exporter == null) {
            AppUtils.showErrorDialog(activity);
            return;
        }

        // wait until the export has finished
        while (activity.exporter.isRunning()) {

        }
        try {
            File tempVideoFile = new File(activity.getTempVideoPath());
            File outFile = new File(activity.app.getAppDir(), "GLITCHO_TMP_AUDIO.aac");
            // The final output, the same GLITCHO_TMP.mp4 that VideoEffectMuxRunnable produces.
            File finalVideoFile = new File(activity.app.getAppDir(), "GLITCHO_TMP.mp4");
            // Only the audio file is deleted first, so the exists() check below reflects this run;
            // -y in the merge replaces finalVideoFile.
            outFile.delete();
            String cmd = " -i " + activity.videoFile.getAbsolutePath() + " -vn -acodec copy -y " +
                    outFile.getAbsolutePath();
            AppUtils.runCommand(activity, cmd);

            if (outFile.exists()) {
                String cmd2 = " -i " + tempVideoFile.getAbsolutePath() + " -i " + outFile.getAbsolutePath()
                        + " -af apad -map 0:v -map 1:a -c:v copy -shortest -y " + finalVideoFile.getAbsolutePath();

                AppUtils.runCommand(activity, cmd2);
            } else {
                // Without an extracted audio track, the exported video is copied to the final path
                // unchanged.
                AppUtils.copyFile(tempVideoFile, finalVideoFile);
            }

            activity.runOnUiThread(new VideoEffectDelayRunnable(this));

        } catch (Exception e) {
            activity.logError(e.getMessage());
            e.printStackTrace();
            activity.runOnUiThread(new VideoEffectPostErrorRunnable(this));
        }
    }
}
