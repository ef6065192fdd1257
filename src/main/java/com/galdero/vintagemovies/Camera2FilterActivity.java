/*
 * Runs a live camera screen that shows the preview through a filter pipeline, lets the user pick
 * an effect from a horizontal list, and records video. onResume opens the camera chosen by
 * cameraIndex once permissions allow, sizing the preview from the camera's output sizes and the
 * display. onPause closes the camera and stops any recording. Selecting an effect swaps the one
 * filter held in effectFilter inside the pipeline and stores the chosen EffectType, which
 * openCamera reuses whenever the camera is reopened. Starting a recording hides the controls,
 * starts a one-second Timer and drives the recorder; stopping it opens the preview screen.
 */
package com.galdero.vintagemovies;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.ezandroid.ezfilter.core.environment.SurfaceFitView;

import com.galdero.vintagemovies.adapter.EffectAdapter;
import com.galdero.vintagemovies.util.AppUtils;
import com.galdero.vintagemovies.model.EffectEvent;
import com.galdero.vintagemovies.model.EffectItem;
import com.galdero.vintagemovies.effects.EffectFactory;
import com.galdero.vintagemovies.effects.RotatableMeshFilter;
import com.galdero.vintagemovies.effects.UniformFilter;

import media.render.core.encoder.recorder.VideoRecorder;
import media.render.core.pipeline.FilterPipeline;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2FilterActivity extends BasePremiumActivity {

    ImageButton       mRecordButton;
    RecyclerView      mEffectList;
    ImageButton       mRotateCameraButton;
    TextView          mDurationText;
    ImageView         mRecordingImage;
    ImageButton       mFlashButton;
    View              mTutorialView;
    ImageButton       mMicButton;
    View              mEffectSettingLayout;
    ImageView         mArrowImage;
    SurfaceFitView mRenderView;
    View              mHideFilterLayout;

    int effectIndex = 0;
    UniformFilter effectFilter;
    /**
     * Current effect, set to NONE in onCreate; openCamera builds its filter from this value, so a
     * reopened camera keeps the last selection.
     */
    EffectType effectType;

    private CameraManager cameraManager;
    /**
     * Written only by openCamera; keeps its previous value if the camera characteristics cannot be
     * read.
     */
    Size previewSize; //需要选择合适的Size
    private boolean flashAvailable;

    CameraDevice cameraDevice;
    CameraCaptureSession captureSession;
    CaptureRequest.Builder requestBuilder; //请求发送器
    File outputFile;

    private OrientationListener orientationListener;
    /**
     * Last snapped device orientation in degrees, always 0, 90, 180 or 270; the field starts at 0.
     */
    private int lastRotation;
    /**
     * Camera open callbacks are delivered on the main looper through this handler.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    List<EffectItem> effects;
    EffectAdapter effectAdapter;
    private LinearLayoutManager layoutManager;

    VideoRecorder recorder;
    /**
     * While true, startRecordingUi and stopRecordingUi return at once; onMessageEvent clears it.
     */
    boolean busy;
    Dialog dialog;
    /**
     * A position in getCameraIdList(), not a camera id.
     */
    private int cameraIndex = 0;
    FilterPipeline pipeline;

    Handler handler = new Handler();
    boolean flashOn = false;
    boolean micOn = true;
    private boolean tutorialDismissed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera2_filter);
        // Must run before any view field is used; until then the fields bound by the binding class
        // are null.
        ButterKnife.bind(this);
        effectType = EffectType.EFFECT_TYPE_NONE;
        mRenderView.setScaleType(cn.ezandroid.ezfilter.core.environment.b_2.a_2.CENTER_CROP);
        mRenderView.setOnTouchListener(new CameraTouchListener(this));

        orientationListener = new OrientationListener(this);
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

        SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // Read once here; dontshowAgain later updates both this field and the stored preference.
        tutorialDismissed = prefs.getBoolean("dont_show_tutorial", false);
        if (tutorialDismissed)
            mTutorialView.setVisibility(View.GONE);

        outputFile = new File(app.getAppDir(), "GLITCHO_TMP.mp4");
        findViewById(R.id.rotatecamera_button).setOnClickListener(new Camera2SwitchClickListener(this));
        findViewById(R.id.flash_button).setOnClickListener(new Camera2FlashToggleListener(this));
        setupEffectList();
        mRecordButton.setOnClickListener(new Camera2RecordToggleListener(this));
    }

    final void toggleRecordingIndicator() {
        if (mRecordingImage.getVisibility() == View.VISIBLE) {
            mRecordingImage.setVisibility(View.GONE);
        } else
            mRecordingImage.setVisibility(View.VISIBLE);
        mDurationText.setText(AppUtils.formatDuration(recordSeconds));
    }

    private class OrientationListener extends OrientationEventListener {
        OrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Reported when the device lies flat, so the last snapped rotation is kept.
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                return;
            }
            lastRotation = snapRotation(orientation, lastRotation);
        }
    }

    /**
     * Snaps only when the angle moved by at least 50 degrees, or when oldRotation is -1. For
     * example, old 90 and new 130 gives a delta of 40, so 90 is kept. Old 90 and new 150 gives 60,
     * so the result is (150+45)/90*90 = 180.
     */
    private int snapRotation(int newRotation, int oldRotation) {
        boolean changed = oldRotation == -1;
        if (!changed) {
            int delta = Math.abs(newRotation - oldRotation);
            // Takes the shorter way round the circle: old 0 and new 350 gives min(350, 10) = 10,
            // which is no change.
            delta = Math.min(delta, 360 - delta);
            changed = delta >= 50;
        }

        if (changed) {
            // Rounds to the nearest quarter turn and maps 360 back to 0; 330 gives 375/90*90 =
            // 360, then 0.
            return ((newRotation + 45) / 90 * 90) % 360;
        }
        return oldRotation;
    }

    /**
     * Keeps only sizes within the max bounds whose shape matches aspectRatio. It returns the
     * smallest of those meeting the minimums, or failing that the largest of those below them. If
     * none match, it returns choices[0], and an empty array throws ArrayIndexOutOfBoundsException.
     */
    private Size chooseOptimalSize(Size[] choices, int minWidth, int minHeight, int maxWidth, int maxHeight, Size aspectRatio) {
        List<Size> bigEnough = new ArrayList<>();
        List<Size> notBigEnough = new ArrayList<>();

        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();

        for (Size option : choices) {
            if (option.getWidth() <= maxWidth && option.getHeight() <= maxHeight &&
                    option.getHeight() == option.getWidth() * h / w) {
                if (option.getWidth() >= minWidth && option.getHeight() >= minHeight) {
                    bigEnough.add(option);
                } else {
                    notBigEnough.add(option);
                }
            }
        }

        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new SizeComparator());
        } else if (notBigEnough.size() > 0) {
            return Collections.max(notBigEnough, new SizeComparator());
        } else {
            return choices[0];
        }
    }


    /**
     * Each start makes a new Timer because a cancelled Timer cannot be rescheduled. The first tick
     * comes after one second.
     */
    final void startRecordingUi() {
        if (busy) return;
        if (isFinishing()) return;
        mHideFilterLayout.setEnabled(false);
        mRotateCameraButton.setVisibility(View.GONE);
        mMicButton.setVisibility(View.GONE);
        mEffectList.setVisibility(View.GONE);
        mFlashButton.setVisibility(View.GONE);
        mTutorialView.setVisibility(View.GONE);
        mEffectSettingLayout.setVisibility(View.GONE);
        mArrowImage.setRotation(-90);
        durationTimer = new Timer();
        durationTimer.scheduleAtFixedRate(new RecordingTimerTask(this), 1000, 1000);
        mRecordButton.setImageResource(R.drawable.icon_stop_record);
        if (recorder != null) {
            recorder.startRecording();
        }
    }

    /**
     * The hidden controls are not restored here; onResume makes them visible again when the user
     * returns from the preview screen.
     */
    final void stopRecordingUi() {
        if (busy) return;
        mHideFilterLayout.setEnabled(true);
        if (recorder != null) {
            recorder.stopRecording();
        }
        startActivity(new Intent(this, PreviewVideoActivity.class));
        trackRender("Camera", effectType.getLabel());
    }

    final void switchCamera() {
        try {
            // Cycles through the camera list; with two cameras the index goes 0, 1, 0.
            cameraIndex = (cameraIndex + 1) % cameraManager.getCameraIdList().length;
            // The old device is closed before the next one opens.
            closeCamera();
            openCamera(cameraIndex);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a call with scroll true updates effectIndex. The loop clears every selection so that
     * exactly one item is marked.
     */
    void selectEffect(Context context, int n, boolean scroll) {
        if (scroll)
            effectIndex = n;
        for (EffectItem item : effects)
            item.setSelected(false);
        effects.get(n).setSelected(true);
        effectAdapter.notifyDataSetChanged();

        // The item at this position names its own effect type.
        EffectType selected = effects.get(n).getEffectType();
        showEffectSettings(selected.getFilter());
        // handling tutorial
        if (selected.getFilter().getTutorial() != null) {
            if (tutorialDismissed)
                mTutorialView.setVisibility(View.GONE);
            else
                mTutorialView.setVisibility(View.VISIBLE);
        } else
            mTutorialView.setVisibility(View.GONE);

        // The old filter is removed first, so the pipeline holds one effect filter at a time.
        pipeline.removeFilter(effectFilter);
        effectFilter = EffectFactory.createEffect(this, selected);
        effectFilter.queueCenter(720f, 1280f);
        effectFilter.setTimeEnabled(true);
        // Precondition: any type with preview enabled must yield a RotatableMeshFilter from
        // EffectFactory, or this cast throws ClassCastException.
        if (selected.isPreviewEnabled()) {
            //initialize correct aspect ratio of mesh
            ((RotatableMeshFilter) effectFilter).setAspectRatio(16f / 9);
        }
        effectFilter.applySettings(selected.getFilter());
        pipeline.addFilter(effectFilter);
        effectType = selected;

        trackSelect("Camera", selected.getLabel());
    }

    @SuppressLint("MissingPermission")
    private void openCamera(int cameraIndex) {

        // Builds the filter from the saved effectType with the same setup steps as selectEffect,
        // so the effect survives a camera switch or a resume.
        effectFilter = EffectFactory.createEffect(this, effectType);
        effectFilter.queueCenter(720f, 1280f);
        effectFilter.setTimeEnabled(true);
        if (effectType.isPreviewEnabled()) {
            //initialize correct aspect ratio of mesh
            ((RotatableMeshFilter) effectFilter).setAspectRatio(16f / 9);
        }
        effectFilter.applySettings(effectType.getFilter());

        try {
            // The index picks the id from the camera list; ids need not be "0", "1", ...
            String cameraId = cameraManager.getCameraIdList()[cameraIndex];
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // Only the shape of the largest JPEG size is used, as the aspect ratio that
            // chooseOptimalSize matches preview sizes against.
            Size largest = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new SizeComparator());
            Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            // A missing flash key counts as no flash.
            this.flashAvailable = (flashAvailable == null) ? false : flashAvailable;

            int displayRotation = getWindowManager().getDefaultDisplay().getRotation();
            //noinspection ConstantConditions
            int sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            boolean swappedDimensions = false;
            // Width and height swap when the sensor is turned a quarter turn from the display. For
            // example, a portrait display at ROTATION_0 with a sensor at 90 asks for at least
            // 720x1280, bounded by display height then width.
            switch (displayRotation) {
                case Surface.ROTATION_0:
                case Surface.ROTATION_180:
                    if (sensorOrientation == 90 || sensorOrientation == 270) {
                        swappedDimensions = true;
                    }
                    break;
                case Surface.ROTATION_90:
                case Surface.ROTATION_270:
                    if (sensorOrientation == 0 || sensorOrientation == 180) {
                        swappedDimensions = true;
                    }
                    break;
            }

            Point displaySize = new Point();
            getWindowManager().getDefaultDisplay().getSize(displaySize);
            int rotatedPreviewWidth = 1280;
            int rotatedPreviewHeight = 720;
            int maxPreviewWidth = displaySize.x;
            int maxPreviewHeight = displaySize.y;
            if (swappedDimensions) {
                rotatedPreviewWidth = 720;
                rotatedPreviewHeight = 1280;
                maxPreviewWidth = displaySize.y;
                maxPreviewHeight = displaySize.x;
            }

            // The caps are applied after any swap, so the bound is 1920 by 1080 in sensor terms.
            if (maxPreviewWidth > 1920) {
                maxPreviewWidth = 1920;
            }

            if (maxPreviewHeight > 1080) {
                maxPreviewHeight = 1080;
            }

            previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), rotatedPreviewWidth, rotatedPreviewHeight, maxPreviewWidth, maxPreviewHeight, largest);

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        try {
            // The result arrives in cameraStateCallback on the main thread; failure to reach the
            // camera service ends the activity.
            cameraManager.openCamera(cameraManager.getCameraIdList()[cameraIndex], cameraStateCallback, mainHandler);
        } catch (CameraAccessException ex) {
            Toast.makeText(this, "Failed to connect to camera service", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    private CameraDevice.StateCallback cameraStateCallback = new CameraStateCallback(this);

    @Override
    public void onResume() {

        super.onResume();
        orientationListener.enable();
        // The camera opens even if audio permission is still being requested; without camera
        // permission both are requested together.
        if (PermissionHelper.hasCameraPermission(this)) {
            if (!PermissionHelper.hasAudioPermission(this))
                PermissionHelper.requestAudioPermission(this);
            openCamera(cameraIndex);
        } else {
            PermissionHelper.requestCameraAndAudioPermissions(this, false);
        }
        // Resets the recording display and counter for a fresh session, which also undoes the
        // hiding done by startRecordingUi.
        mDurationText.setText("00:00");
        mRecordButton.setImageResource(R.drawable.icon_record);
        recordSeconds = 0;
        mFlashButton.setVisibility(View.VISIBLE);
        mMicButton.setVisibility(View.VISIBLE);
        mRotateCameraButton.setVisibility(View.VISIBLE);
        mHideFilterLayout.setEnabled(true);
    }

    private void closeCamera() {
        if (cameraDevice != null) {
            cameraDevice.close();
        }
        // Clearing the reference makes a second close call do nothing.
        cameraDevice = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        orientationListener.disable();
        closeCamera();
        // Leaving the screen ends both the duration count and any recording in progress.
        if (durationTimer != null) {
            durationTimer.cancel();
        }
        if (recorder != null) {
            recorder.stopRecording();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera permission is checked again whatever requestCode was answered.
        if (!PermissionHelper.hasCameraPermission(this)) {
            Toast.makeText(this, "Camera permission is needed to run this application", Toast.LENGTH_LONG)
                    .show();
        } else {
            openCamera(cameraIndex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The arrow turns to -90 when the list is collapsed and to 90 when it is expanded;
     * startRecordingUi uses -90 to match the collapsed state.
     */
    void showHideFilter() {
        if (mEffectList.getVisibility() == View.VISIBLE) {
            mEffectList.setVisibility(View.GONE);
            mEffectSettingLayout.setVisibility(View.GONE);
            mArrowImage.setRotation(-90);
        } else {
            // The settings panel is shown only for filters that have settings.
            if (effectType.getFilter().hasSettings())
                mEffectSettingLayout.setVisibility(View.VISIBLE);
            mEffectList.setVisibility(View.VISIBLE);
            mArrowImage.setRotation(90);
        }
    }

    void back() {
        onBackPressed();
    }

    void dontshowAgain() {
        tutorialDismissed = true;
        mTutorialView.setVisibility(View.GONE);
        SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("dont_show_tutorial", true);
        // commit writes synchronously, so the next onCreate reads the dismissed flag.
        editor.commit();
    }

    void micOnOff() {
        micOn = !micOn;
        // The flag flips even with no pipeline yet, so its value is kept for later.
        if (pipeline != null) pipeline.setAudioEnabled(micOn);
        mMicButton.setImageResource(micOn ? R.drawable.icon_mic_on : R.drawable.icon_mic_off);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EffectEvent event) {
        if (effects != null) {
            for (EffectItem item : effects) {
                // Unlocks every effect after the premium event; the adapter refresh runs once per
                // item.
                item.setLocked(false);
                effectAdapter.notifyDataSetChanged();
            }
        }
        if (dialog != null)
            dialog.dismiss();
        busy = false;
        // Sets the shared static flag, which other screens inheriting BasePremiumActivity see as
        // well.
        BasePremiumActivity.isPremium = true;
    }

    // Orders sizes by their pixel area
    class SizeComparator implements Comparator<Size> {

        @Override
        public int compare(Size lhs, Size rhs) {
            // The products are computed in long so that large sizes cannot overflow int; signum
            // reduces the difference to -1, 0 or 1.
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }
    }

    class SessionStateCallback extends CameraCaptureSession.StateCallback
    {

        @Override
        public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
            Log.e("ffff", "onConfigureFailed " + cameraCaptureSession.toString());
        }

        @Override
        public void onConfigured(CameraCaptureSession cameraCaptureSession) {
            Log.e("ffff", "onConfigured " + cameraCaptureSession.toString());
            // Stored so that the session can be reached after configuration; requestBuilder must
            // already be set before this callback fires.
            captureSession = cameraCaptureSession;
            try {
                captureSession.setRepeatingRequest(requestBuilder.build(), null, null);//直播一直发出预览帧的请求

            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private void setupEffectList() {
        mEffectList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mEffectList.setLayoutManager(layoutManager);
        // The list is built by the base class; the adapter and the select listener are attached
        // after the layout manager is set.
        effects = buildEffectList(true, false);
        effectAdapter = new EffectAdapter(this, effects);
        effectAdapter.setSelectable(true);
        mEffectList.clearOnScrollListeners();
        mEffectList.setAdapter(effectAdapter);
        effectAdapter.setOnEffectSelectListener(new CameraEffectListener(this, this));
    }

    /**
     * Replaced by startRecordingUi on each recording; onPause cancels whichever one is current.
     */
    private Timer durationTimer = new Timer();
    int recordSeconds = 0;


}
