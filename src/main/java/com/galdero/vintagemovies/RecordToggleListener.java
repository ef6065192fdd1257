package com.galdero.vintagemovies;

import android.view.View;

class RecordToggleListener implements View.OnClickListener {
    final CameraFilterActivity activity;

    RecordToggleListener(CameraFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Look up the recording filter in the pipeline on first use
        if (this.activity.recordingFilter == null) {
            // If several matching filters exist, the last one in the list is kept.
            for (b.a.a.b.c_2 n : this.activity.pipeline.d()) {
                if (n instanceof media.render.core.encoder.recorder.VideoRecorder) {
                    this.activity.recordingFilter = (media.render.core.encoder.recorder.VideoRecorder) n;
                }
            }
        }
        // With no recording filter in the pipeline, taps do nothing.
        if (this.activity.recordingFilter != null) {
            // A visible record progress bar means recording is running, so the tap stops it.
            if (this.activity.mProgressRecord.getVisibility() == View.VISIBLE) {
                this.activity.stopRecording();
            } else {
                this.activity.startRecordingTimer();
            }
        }
    }
}
