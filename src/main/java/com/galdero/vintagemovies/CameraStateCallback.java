/*
 * Once the camera opens, this callback stores the device in Camera2FilterActivity, builds a
 * torch-lit preview request aimed at the render view's surface, opens a capture session on that
 * surface, then assembles the activity's filter pipeline and keeps its VideoRecorder stage in
 * activity.recorder. On disconnect it closes the device the activity holds, and on error it shows
 * the app's camera error.
 */
package com.galdero.vintagemovies;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import com.galdero.vintagemovies.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

class CameraStateCallback extends CameraDevice.StateCallback {
    final Camera2FilterActivity activity;

    CameraStateCallback(Camera2FilterActivity _activity) {
        activity = _activity;
    }

    public void onDisconnected(CameraDevice camera) {
        // This closes the field, not the argument; the two match only after onOpened has run, and
        // before that the field may be null so nothing is closed.
        if (activity.cameraDevice != null) {
            activity.cameraDevice.close();
        }
    }

    public void onError(CameraDevice camera, int error) {
        AppUtils.showCameraError(activity);
    }

    public void onOpened(CameraDevice camera) {
        activity.cameraDevice = camera;
        try {
            activity.requestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            activity.requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
            // The torch flash mode only takes effect while AE mode is ON or OFF, so both keys are
            // set together to keep the light steady during preview.
            activity.requestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
            List<Surface> outputs = new ArrayList<>();
            outputs.add(activity.mRenderView.getHolder().getSurface());
            // A request target must be one of the session's output surfaces, so the same holder
            // surface goes into both the outputs list and addTarget.
            activity.requestBuilder.addTarget(activity.mRenderView.getHolder().getSurface());
            camera.createCaptureSession(outputs, activity.new SessionStateCallback(), activity.handler);
            b.a.a.f.a_2 processor = b.a.a.b_2.a(activity.cameraDevice, activity.previewSize);
            processor = processor.a_6(activity.effectFilter);
            activity.pipeline = processor.a_7(activity.outputFile.getAbsolutePath(), true, activity.micOn).c(activity.mRenderView);
            // keep the recorder stage of the pipeline for the record button
            for (b.a.a.b.c_2 node: activity.pipeline.d()) {
                // If several nodes are VideoRecorders, the last one found is kept; if none is,
                // recorder keeps whatever value it had before.
                if (node instanceof media.render.core.encoder.recorder.VideoRecorder) {
                    activity.recorder = (media.render.core.encoder.recorder.VideoRecorder) node;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
