/*
 * Builds the video effect pipeline from the activity's video file and the activity's renderer. It
 * first removes any old temp export file. It wires up the prepared and complete listeners and
 * stores the built pipeline in activity.pipeline, where VideoTouchListener reads it.
 */
package com.galdero.vintagemovies;

import android.net.Uri;

import java.io.File;

class VideoExportRunnable implements Runnable {
    final VideoEffectActivity activity;
    VideoExportRunnable(VideoEffectActivity _activity) {
        activity = _activity;
    }

    public void run() {
        b.a.a.f.a_2 pipelineBuilder = b.a.a.b_2.a(Uri.fromFile(activity.videoFile));
        File exportVideoFile = new File(activity.getTempVideoPath());
        // Deleting the old file means output at the temp path never starts from a previous export.
        if (exportVideoFile.exists()) {
            exportVideoFile.delete();
        }
        // Only touch mode passes the temp export path to the builder; each mode then calls a with
        // the opposite flag.
        if (activity.touchMode) {
            pipelineBuilder.a_7(exportVideoFile.getAbsolutePath(), true, false);
            pipelineBuilder.a(false);
        } else {
            pipelineBuilder.a(true);
        }
        b.a.a.f.a_2 processPipelineBuilder = pipelineBuilder.a_6(activity.renderer);
        processPipelineBuilder.a(new VideoPreparedListener(this));
        processPipelineBuilder.a(new VideoCompleteListener(this));
        activity.pipeline = processPipelineBuilder.c(activity.mRenderView);
    }
}
