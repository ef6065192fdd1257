/*
 * A single button both starts and stops recording on the camera2 screen, choosing by the
 * recorder's current state. The UI work is left to the activity's startRecordingUi and
 * stopRecordingUi.
 */
package com.galdero.vintagemovies;

import android.view.View;

class Camera2RecordToggleListener implements View.OnClickListener {
    final Camera2FilterActivity activity;
    Camera2RecordToggleListener(Camera2FilterActivity _activity) {
        activity = _activity;
    }

    /**
     * Does nothing until the camera callback has found the recorder node.
     */
    public void onClick(View v) {
        if (activity.recorder != null) {
            // The recorder's isRecording() picks stop or start.
            if (activity.recorder.isRecording()) {
                activity.stopRecordingUi();
            } else {
                activity.startRecordingUi();
            }
        }
    }
}
