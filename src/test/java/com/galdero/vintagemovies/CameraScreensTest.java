/*
 * Robolectric tests for the two camera screens: the legacy Camera API screen and the camera2
 * screen. setUp registers a back camera (id 0, orientation 90) and a front camera (id 1,
 * orientation 270) and enables clicks through the editor-flow test helper. The tests then drive
 * flash, mic, menu, recording and camera switching through button clicks, and read the screens'
 * own fields. All but the first test grant permissions before building the screen, so the camera
 * opens during setup.
 */
package com.galdero.vintagemovies;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Looper;
import android.util.Size;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import static com.galdero.vintagemovies.ImageEditorFlowTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SharedState rule is applied to every test here.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {
    @Rule
    public final SharedState sharedState = new SharedState();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ImageEditorFlowTest.enableClicks();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        // Ids 0 and 1 are what the rotate button alternates between in the recording test.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
    }

    @Test
    public void cameraAsksForPermissionsAndOpensOnceGrantedAtTheSizeClosestTo720p() {
        // getParameters hands back a shadow parameters object for camera 0, and the screen's own
        // camera reads the preview sizes added to it.
        Camera.Parameters sizes = Camera.open(0).getParameters(); // camera 0 keeps them for the screen
        shadowOf(sizes).addSupportedPreviewSize(640, 480);
        shadowOf(sizes).addSupportedPreviewSize(1280, 720);
        shadowOf(sizes).addSupportedPreviewSize(1920, 1080);
        CameraFilterActivity screen = Robolectric.buildActivity(CameraFilterActivity.class).setup().get();
        // The screen asks for camera and audio together, in that order.
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        assertEquals(Manifest.permission.RECORD_AUDIO, asked[1]);
        // Before a permission result arrives, no camera is opened.
        assertTrue(screen.camera == null);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The test passes 9222 as the request code. The grant results of 0 equal
        // PERMISSION_GRANTED, and this call makes the screen open the camera.
        screen.onRequestPermissionsResult(9222, asked, new int[]{0, 0});
        assertNotNull(screen.camera);
        // Orientation is set as the string parameter "portrait" on the opened camera.
        assertEquals("portrait", screen.camera.getParameters().get("orientation"));
        // Of the sizes 640x480, 1280x720 and 1920x1080, the screen must choose the 1280-wide one.
        assertEquals(1280, screen.camera.getParameters().getPreviewSize().width);
    }

    @Test
    public void cameraRecordsSwitchesTogglesFlashMicAndMenu() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraFilterActivity screen = Robolectric.buildActivity(CameraFilterActivity.class).setup().get();
        // With no earlier choice, the screen opens id 0, the back camera.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        Camera.Parameters p = screen.camera.getParameters();
        // Flash modes have to be added to the shadow parameters and written back with
        // setParameters, or the screen would find no flash support.
        shadowOf(p).setSupportedFlashModes("off", "on", "torch");
        screen.camera.setParameters(p);
        // The first click turns the flash to torch and the second turns it back off.
        click(screen.mFlashButton);
        assertEquals("torch", screen.camera.getParameters().getFlashMode());
        click(screen.mFlashButton);
        assertEquals("off", screen.camera.getParameters().getFlashMode());

        click(screen.mMicButton);
        // The mic button turns audio off in the recording pipeline.
        assertFalse(screen.pipeline.isAudioEnabled());

        // The hide button toggles the record controls between gone and visible.
        click(screen.mHideButton);
        assertEquals(View.GONE, screen.mRecordLayout.getVisibility());
        click(screen.mHideButton);
        assertEquals(View.VISIBLE, screen.mRecordLayout.getVisibility());
        // Picking the effect at position 1 opens its settings panel. The helper then checks that
        // the toggle hides and shows that panel.
        click(screen.mEffectList.findViewHolderForAdapterPosition(1).itemView);
        ImageEditorFlowTest.assertSettingsToggleHidesAndShows(screen.mHideFilterLayout, screen.mEffectSettingLayout);

        click(screen.findViewById(R.id.button_dont_show));
        // The tutorial opt-out is stored in the preferences file named after the package, opened
        // in private mode 0.
        assertTrue(app.getSharedPreferences(app.getPackageName(), 0).getBoolean("dont_show_tutorial", false));

        // The first record click starts recording and shows the progress view.
        click(screen.mRecordButton);
        assertTrue(screen.recordingFilter.isRecording());
        assertEquals(View.VISIBLE, screen.mProgressRecord.getVisibility());
        click(screen.mRecordButton);
        assertFalse(screen.recordingFilter.isRecording());
        // Stopping a recording opens the video preview screen. The helper waits because that start
        // is not immediate.
        ImageEditorFlowTest.waitForStart(screen, PreviewVideoActivity.class, 0);

        // Each rotate click switches between camera 1 and camera 0.
        click(screen.mRotateCameraButton);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        click(screen.mRotateCameraButton);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        // Back asks for confirmation in a dialog instead of leaving straight away.
        screen.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Registers a camera2 device with the given id. Its stream map offers 1920x1080, 1280x720 and
     * 640x360, it has a sensor orientation of 90, and the flag decides whether it reports a flash
     * unit.
     */
    private void addCamera2(String id, boolean flash) {
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(chars).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, new Size(1920, 1080)) // the HAL format behind JPEG
                .addOutputSize(new Size(1280, 720))
                .addOutputSize(new Size(640, 360))
                .build());
        shadowOf(chars).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        shadowOf(chars).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera(id, chars);
    }

    @Test
    public void camera2OpensRecordsTogglesTorchAndSwitches() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        addCamera2("0", true);
        addCamera2("2", false); // ids need not be consecutive
        Camera2FilterActivity screen = Robolectric.buildActivity(Camera2FilterActivity.class).setup().get();
        // Opening the device and configuring the session go through posted callbacks, so the main
        // looper has to run before those fields are set.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.cameraDevice);
        assertNotNull(screen.captureSession);
        // Of the three offered sizes, the preview must use 1280x720.
        assertEquals(1280, screen.previewSize.getWidth());

        click(screen.mFlashButton);
        // Camera "0" has a flash, so the first click sets a torch flash mode on the repeating
        // request and the second sets it back to 0.
        assertEquals(2, (int) screen.requestBuilder.get(CaptureRequest.FLASH_MODE));
        click(screen.mFlashButton);
        assertEquals(0, (int) screen.requestBuilder.get(CaptureRequest.FLASH_MODE));

        click(screen.mRecordButton);
        assertTrue(screen.recorder.isRecording());
        // recordSeconds grows on a timer, so the test polls until at least one second is counted.
        ImageEditorFlowTest.waitFor(() -> screen.recordSeconds > 0);
        assertTrue(screen.recordSeconds > 0);
        // The label has the form 00:ss, for example 3 seconds shows 00:03. This holds while the
        // recording stays under a minute.
        assertEquals(String.format("00:%02d", screen.recordSeconds), screen.mDurationText.getText().toString());
        click(screen.mRecordButton);
        assertFalse(screen.recorder.isRecording());
        ImageEditorFlowTest.waitForStart(screen, PreviewVideoActivity.class, 0);

        click(screen.mMicButton);
        assertFalse(screen.pipeline.isAudioEnabled());
        // Switching moves from camera "0" to camera "2". The looper must run again before the new
        // device is open.
        click(screen.mRotateCameraButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", screen.cameraDevice.getId());
    }
}
