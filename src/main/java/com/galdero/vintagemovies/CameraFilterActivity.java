/*
 * Shows a live camera preview through a chosen effect filter and records it to a temporary video
 * file. openCamera opens the camera and sets it up through applyCameraParameters. It then builds a
 * filter from currentEffect and assembles the pipeline around the camera, that filter,
 * tempVideoFile and mRenderView, caching its recorder in recordingFilter. selectEffect swaps the
 * filter inside that live pipeline, so it depends on openCamera having run. onResume opens the
 * camera once permission is held, and onPause releases it and stops recording, so the camera and
 * pipeline are rebuilt after each pause. Recording runs through startRecordingTimer, the timer
 * task and stopRecording or finishRecording, which share elapsedSeconds with updateDurationText.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.ezandroid.ezfilter.core.environment.TextureFitView;

import com.crashlytics.android.Crashlytics;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.galdero.vintagemovies.adapter.EffectAdapter;
import com.galdero.vintagemovies.util.AppUtils;
import com.galdero.vintagemovies.model.EffectEvent;
import com.galdero.vintagemovies.model.EffectItem;
import com.galdero.vintagemovies.effects.EffectFactory;
import com.galdero.vintagemovies.effects.RotatableMeshFilter;
import com.galdero.vintagemovies.effects.UniformFilter;

import java.io.File;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Camera With Dynamic Filter Implementation
 * --------------------------------------------
 * This activity implements dynamic filter for Camera.
 */

public class CameraFilterActivity extends BasePremiumActivity {
    // Camera
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Null whenever no camera is open: a failed open and releaseCamera both leave it null, and
     * onResume reopens only in that case.
     */
    Camera camera;

    /**
     * The effect filter currently in the pipeline; selectEffect removes this exact instance before
     * adding its replacement, and the settings callbacks write to it.
     */
    UniformFilter filter;

    // Pipeline
    media.render.core.pipeline.FilterPipeline pipeline;
    /**
     * Created with no Looper argument while the activity is constructed, so it posts to the main
     * thread.
     */
    Handler handler = new Handler();
    /**
     * Cached from the pipeline's filter list; stays null until a pipeline holding a media.render.core.encoder.recorder.VideoRecorder
     * exists.
     */
    media.render.core.encoder.recorder.VideoRecorder recordingFilter;
    boolean flashOn = false;
    /**
     * Handed to the pipeline when openCamera builds it and pushed live by micOnOff; starts
     * enabled.
     */
    private boolean micEnabled = true;
    /**
     * Set in onCreate; openCamera reads its path, so onCreate must run before any openCamera.
     */
    private File tempVideoFile;

    /**
     * Built once by setupEffectList; selectEffect indexes into it, so an index must lie in
     * 0..size-1.
     */
    List<EffectItem> effectItems;
    EffectAdapter effectAdapter;

    ImageButton mRecordButton;
    RecyclerView mEffectList;
    ImageButton mRotateCameraButton;
    TextView mDurationText;
    ImageButton mFlashButton;
    View mTutorialView;
    ImageButton mMicButton;
    View mEffectSettingLayout;
    TextureFitView mRenderView;
    View mHideFilterLayout;
    CircularProgressView mProgressRecord;
    View mRecordLayout;
    ImageButton mHideButton;

    /**
     * While true, startRecordingTimer and stopRecording return at once; onMessageEvent sets it
     * back to false.
     */
    boolean busy;
    private OrientationListener orientationListener;
    /**
     * Loaded from the dont_show_tutorial preference in onCreate and set by dontshowAgain; once
     * true, selectEffect keeps the tutorial hidden.
     */
    private boolean tutorialDismissed;
    private LinearLayoutManager layoutManager;
    /**
     * Last snapped rotation in degrees; it starts at 0, so the first reading is compared against 0
     * instead of being snapped outright.
     */
    private int lastOrientation;
    Dialog pendingDialog;

    /**
     * Needs a non-null camera, so it is called only right after a successful Camera.open.
     */
    private void applyCameraParameters() {
        Camera.Parameters p = camera.getParameters();

        // Every orientation other than landscape, undefined included, takes the portrait branch.
        if (getResources().getConfiguration().orientation
                != Configuration.ORIENTATION_LANDSCAPE) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            p.set("orientation", "portrait");
            // Camera id 1 gets rotation 270 and display orientation 360 minus the sensor angle, so
            // a sensor at 270 gives 90. Other ids use the sensor angle directly.
            if (cameraId == 1) {
                p.set("rotation", 270);
                camera.setDisplayOrientation(360 - info.orientation);
            } else {
                p.set("rotation", 90);
                camera.setDisplayOrientation(info.orientation);
            }

            mRenderView.a(0);
        } else {
            p.set("orientation", "landscape");
            camera.setDisplayOrientation(0);
            mRenderView.a(1);
        }

        // getSupportedFocusModes may return null, so it is checked before contains; a camera
        // without continuous picture focus keeps its default mode.
        List<String> focusModes = p.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }

        // Requests the supported preview size closest to 1280 by 720; the recording hint marks the
        // preview as feeding a recorder.
        CameraParamsUtils.setOptimalPreviewSize(p, 1280, 720);
        p.setRecordingHint(true);

        // If the camera rejects the parameters, it retries once with a 640x480 preview. A second
        // failure shows the camera error and calls finish, but this method still returns normally
        // to openCamera.
        try {
            camera.setParameters(p);
        } catch (Exception e) {
            trackException(e.getMessage());
            Crashlytics.log("failed setparameter fallback to 640x480");
            p.setPreviewSize(640, 480);

            try {
                camera.setParameters(p);
            } catch (Exception ez) {
                Crashlytics.log("failed setparameter 640x480 finish activity");
                AppUtils.showCameraError(this);
                finish();
            }
        }
    }

    /**
     * Formats elapsedSeconds, which onResume resets to 0.
     */
    final void updateDurationText() {
        mDurationText.setText(AppUtils.formatDuration(elapsedSeconds));
    }

    /**
     * Changes only when selectEffect is called with saveState true.
     */
    int selectedEffectIndex = 0;
    /**
     * Set to EFFECT_TYPE_NONE in onCreate and updated by each selectEffect. openCamera rebuilds
     * the filter from it, so the chosen effect survives a camera switch or a pause.
     */
    EffectType currentEffect;
    int elapsedSeconds = 0;
    /**
     * A cancelled Timer takes no new tasks, so startRecordingTimer makes a fresh one before each
     * schedule.
     */
    private Timer durationTimer = new Timer();

    /**
     * Starts the one-second counter and hides the side controls only when a recording filter is
     * found and recordingFilter.startRecording() returns true.
     */
    final void startRecordingTimer() {
        if (busy) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        // Looks the recorder up if openCamera did not cache one; if several match, the last one
        // wins.
        if (recordingFilter == null) {
            for (b.a.a.b.c_2 f : pipeline.d()) {
                if (f instanceof media.render.core.encoder.recorder.VideoRecorder) {
                    recordingFilter = (media.render.core.encoder.recorder.VideoRecorder) f;
                }
            }
        }

        // If no recorder is found or startRecording returns false, the controls stay visible and
        // no timer starts; the first tick comes after one second.
        if (recordingFilter != null && recordingFilter.startRecording()) {
            mRotateCameraButton.setVisibility(View.GONE);
            mMicButton.setVisibility(View.GONE);
            mFlashButton.setVisibility(View.GONE);
            mTutorialView.setVisibility(View.GONE);
            mProgressRecord.setVisibility(View.VISIBLE);
            durationTimer = new Timer();
            durationTimer.scheduleAtFixedRate(new CameraFilterTimerTask(this), 1000, 1000);
        }
    }

    /**
     * Opens the preview screen right after stopping. currentEffect is set in onCreate, so getLabel
     * is called on a non-null value.
     */
    final void stopRecording() {
        if (busy) {
            return;
        }

        // With no recorder, the preview activity still opens.
        mProgressRecord.setVisibility(View.GONE);
        if (recordingFilter != null) {
            recordingFilter.stopRecording();
        }
        Intent intent = new Intent(CameraFilterActivity.this, PreviewVideoActivity.class);
        startActivity(intent);
        trackRender("Camera", currentEffect.getLabel());
    }

    /**
     * Steps through camera ids with modulo, so with two cameras 0 becomes 1 and 1 becomes 0. The
     * old camera is released before the next opens, and openCamera rebuilds the filter and
     * pipeline from currentEffect.
     */
    final void switchCamera() {
        cameraId = (cameraId + 1) % Camera.getNumberOfCameras();
        releaseCamera();
        openCamera(cameraId);
    }

    /**
     * Enabled in onResume and disabled in onPause; each known reading updates lastOrientation
     * through computeDisplayRotation.
     */
    private class OrientationListener extends OrientationEventListener {

        OrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // ORIENTATION_UNKNOWN is reported when the device lies close to flat; skipping it
            // keeps the previous rotation.
            if (orientation == ORIENTATION_UNKNOWN) return;
            lastOrientation = computeDisplayRotation(orientation, lastOrientation);
        }
    }

    // Snaps to the nearest multiple of 90 unless the device is still within 50 degrees of the old rotation
    private int computeDisplayRotation(int newOrientation, int oldRotation) {
        // An old rotation of -1 means there is no previous value, so the reading is snapped
        // directly.
        if (oldRotation != -1) {
            // The distance is measured the short way round the circle. From old 0 to new 350 the
            // raw 350 becomes min(350, 10) = 10, which is under 50, so 0 is kept.
            int diff = Math.abs(newOrientation - oldRotation);
            diff = Math.min(diff, 360 - diff);
            if (diff < 50) {
                return oldRotation;
            }
        }
        // Adding 45 before integer division rounds to the nearest quarter turn. 300 gives 345/90 =
        // 3, so 270; 315 gives 360/90 = 4, so 360 % 360 = 0.
        return ((newOrientation + 45) / 90 * 90) % 360;
    }

    /**
     * Makes item index the only selected one, replaces the pipeline's filter with a fresh one for
     * that item's effect type, and updates the settings and tutorial views. pipeline must exist;
     * with saveState false the effect changes but selectedEffectIndex does not.
     */
    void selectEffect(Context context, int index, boolean saveState) {
        if (saveState) {
            selectedEffectIndex = index;
        }
        for (int i = 0; i < effectItems.size(); i++) {
            effectItems.get(i).setSelected(false);
        }
        effectItems.get(index).setSelected(true);
        effectAdapter.notifyDataSetChanged();

        EffectType effectType = effectItems.get(index).getEffectType();
        showEffectSettings(effectType.getFilter());
        // The old instance is removed before the new one is created, so only the new filter is
        // added afterwards.
        pipeline.removeFilter(filter);

        filter = EffectFactory.createEffect(this, effectType);
        // This setup mirrors openCamera; the two must stay in step or an effect will look
        // different after a camera switch or resume.
        filter.queueCenter(720, 1280);
        filter.setTimeEnabled(true);
        // Preview-enabled effect types must produce a RotatableMeshFilter, or this
        // cast throws ClassCastException.
        if (effectType.isPreviewEnabled()) {
            ((RotatableMeshFilter) filter).setAspectRatio(1280f / 720);
        }

        filter.applySettings(effectType.getFilter());

        pipeline.addFilter(filter);
        currentEffect = effectType;
        // The tutorial appears only when the effect has one and the user has not dismissed it.
        if (effectType.getFilter().getTutorial() != null &&
                !tutorialDismissed) {
            mTutorialView.setVisibility(View.VISIBLE);
        } else {
            mTutorialView.setVisibility(View.GONE);
        }

        trackSelect("Camera", effectType.getLabel());
    }

    /**
     * Returns true only when FLASH_MODE_ON is listed; a null list, which the camera gives when it
     * has no flash, returns false.
     */
    boolean hasFlash(Camera.Parameters p) {
        List<String> flashModes = p.getSupportedFlashModes();
        if (flashModes == null) return false;
        for (String m : flashModes) {
            if (Camera.Parameters.FLASH_MODE_ON.equals(m)) return true;
        }
        return false;
    }

    /**
     * Both a thrown error and a null result from Camera.open end in a toast and finish, before any
     * parameters are touched.
     */
    private void openCamera(int cameraId) {
        try {
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            trackException(e.getMessage());
            camera = null;
        }
        if (camera == null) {
            Toast.makeText(this, "Failed to connect to camera service", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        applyCameraParameters();

        // Built from currentEffect, so reopening after a pause or switch restores the selected
        // effect.
        filter = EffectFactory.createEffect(CameraFilterActivity.this, currentEffect);
        filter.queueCenter(720, 1280);
        filter.setTimeEnabled(true);
        if (currentEffect.isPreviewEnabled()) {
            ((RotatableMeshFilter) filter).setAspectRatio(1280f / 720);
        }
        filter.applySettings(currentEffect.getFilter());

        // The preview size is read back after applyCameraParameters, so the pipeline gets the size
        // the camera actually accepted.
        pipeline = b.a.a.b_2.a(camera, camera.getParameters().getPreviewSize())
                .a_6(filter)
                .a_7(tempVideoFile.getAbsolutePath(), true, micEnabled)
                .c(mRenderView);

        // Caches the recorder for startRecordingTimer, stopRecording and onPause; if several
        // match, the last one wins.
        for (b.a.a.b.c_2 f : pipeline.d()) {
            if (f instanceof media.render.core.encoder.recorder.VideoRecorder) {
                recordingFilter = (media.render.core.encoder.recorder.VideoRecorder) f;
            }
        }
    }

    /**
     * Lays out the effects in a horizontal list whose items the adapter can mark as selected.
     */
    private void setupEffectList() {
        mEffectList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mEffectList.setLayoutManager(layoutManager);

        effectItems = buildEffectList(true, false);

        effectAdapter = new EffectAdapter(this, effectItems);
        effectAdapter.setSelectable(true);
        mEffectList.clearOnScrollListeners();
        mEffectList.setAdapter(effectAdapter);
        effectAdapter.setOnEffectSelectListener(new FilterSelectListener(this, this));
    }

    /**
     * These three callbacks forward setting changes to the current filter; before openCamera
     * creates one, filter is null and the change is dropped.
     */
    @Override
    protected void onFloatValueChanged(String key, float value) {
        if (filter != null) {
            filter.setFloatParam(key, value);
        }
    }

    @Override
    protected void onIntValueChanged(String key, int value) {
        if (filter != null) {
            filter.setIntParam(key, value);
        }
    }

    @Override
    protected void onFloatArrayChanged(String key, float[] value) {
        if (filter != null) {
            filter.setVec3Param(key, value);
        }
    }

    /**
     * Stops the preview before release and nulls the field so that onResume reopens the camera;
     * with no camera open it does nothing.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }


    /**
     * Order matters here: views are bound before mRenderView and mTutorialView are used, and
     * currentEffect and tempVideoFile are set before onResume can call openCamera.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_filter);
        ButterKnife.bind(this);
        currentEffect = EffectType.EFFECT_TYPE_NONE;

        mRenderView.setScaleType(cn.ezandroid.ezfilter.core.environment.b_2.a_2.CENTER_CROP);
        mRenderView.setOnTouchListener(new CameraFilterTouchListener(this));

        orientationListener = new OrientationListener(this);

        tutorialDismissed = getSharedPreferences(getPackageName(), MODE_PRIVATE)
                .getBoolean("dont_show_tutorial", false);
        if (tutorialDismissed) {
            mTutorialView.setVisibility(View.GONE);
        }
        tempVideoFile = new File(app.getAppDir(), "GLITCHO_TMP.mp4");

        findViewById(R.id.rotatecamera_button).setOnClickListener(new CameraFilterClickListener(this));

        findViewById(R.id.flash_button).setOnClickListener(new FlashToggleListener(this));

        setupEffectList();

        mRecordButton.setOnClickListener(new RecordToggleListener(this));
    }

    /**
     * Cancels the timer, starts CameraFilterUpdateRunnable on a new thread and posts
     * CameraFilterHideProgressRunnable to the UI thread; nothing here orders the two.
     */
    final void finishRecording() {
        if (durationTimer != null) {
            durationTimer.cancel();
        }
        new Thread(new CameraFilterUpdateRunnable(this)).start();
        runOnUiThread(new CameraFilterHideProgressRunnable(this));
    }

    void back() {
        onBackPressed();
    }

    /**
     * Does not call super, so back press never leaves directly; the dialog's yes action,
     * CameraFilterFinishRunnable, takes over from there.
     */
    @Override
    public void onBackPressed() {
        AppUtils.showConfirmDialog(this,
                "Are you sure?",
                getResources().getString(android.R.string.yes),
                getResources().getString(android.R.string.no),
                new CameraFilterFinishRunnable(this),
                new CameraFilterNoopTask(this),
                true);
    }

    /**
     * commit writes synchronously, so the flag is stored before this returns.
     */
    void dontshowAgain() {
        tutorialDismissed = true;
        mTutorialView.setVisibility(View.GONE);
        getSharedPreferences(getPackageName(), MODE_PRIVATE)
                .edit()
                .putBoolean("dont_show_tutorial", true)
                .commit();
    }

    /**
     * While the record panel is hidden, the hide button is turned 180 degrees. Showing the panel
     * also reopens the settings layout when the effect has settings, but hiding it leaves that
     * layout as it was.
     */
    void hideMenuRecord() {
        if (mRecordLayout.getVisibility() == View.VISIBLE) {
            mRecordLayout.setVisibility(View.GONE);
            mHideButton.setRotation(180);
        } else {
            mRecordLayout.setVisibility(View.VISIBLE);
            if (currentEffect.getFilter().hasSettings()) {
                mEffectSettingLayout.setVisibility(View.VISIBLE);
            }
            mHideButton.setRotation(0);
        }
    }

    /**
     * Before the first openCamera the pipeline is null; the flipped flag is then used when the
     * pipeline is built.
     */
    void micOnOff() {
        micEnabled = !micEnabled;
        if (pipeline != null) {
            pipeline.setAudioEnabled(micEnabled);
        }
        mMicButton.setImageResource(micEnabled ? R.drawable.icon_mic_on : R.drawable.icon_mic_off);
    }

    /**
     * Settings open only for an effect that has them; hiding works for any effect.
     */
    void showHideFilter() {
        if (mEffectSettingLayout.getVisibility() == View.VISIBLE) {
            mEffectSettingLayout.setVisibility(View.GONE);
        } else if (currentEffect.getFilter().hasSettings()) {
            mEffectSettingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Delivered on the main thread by EventBus. It unlocks every effect item, dismisses any
     * pending dialog, clears busy and sets isPremium.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(EffectEvent event) {
        if (effectItems != null) {
            for (EffectItem i : effectItems) {
                i.setLocked(false);
                effectAdapter.notifyDataSetChanged();
            }
        }
        if (pendingDialog != null) {
            pendingDialog.dismiss();
        }
        busy = false;
        isPremium = true;
    }

    /**
     * The camera is released here and reopened in onResume; recordingFilter keeps its reference
     * after recording stops.
     */
    @Override
    public void onPause() {
        super.onPause();

        orientationListener.disable();
        releaseCamera();
        if (durationTimer != null) {
            durationTimer.cancel();
        }

        if (recordingFilter != null) {
            recordingFilter.stopRecording();
        }
    }

    /**
     * Opens the camera whenever camera permission is now held, whatever the requestCode; a missing
     * audio permission does not block it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (!PermissionHelper.hasCameraPermission(this)) {
            Toast.makeText(this,
                    "Camera permission is needed to run this application",
                    Toast.LENGTH_LONG).show();
        } else {
            openCamera(cameraId);
        }
    }

    /**
     * Camera permission gates opening, while audio permission is requested without waiting for it.
     * The duration is reset to 00:00 and the controls hidden during recording are shown again.
     */
    @Override
    public void onResume() {
        super.onResume();

        orientationListener.enable();
        if (PermissionHelper.hasCameraPermission(this)) {
            if (!PermissionHelper.hasAudioPermission(this)) {
                PermissionHelper.requestAudioPermission(this);
            }

            if (camera == null) {
                openCamera(cameraId);
            }
        } else {
            PermissionHelper.requestCameraAndAudioPermissions(this, false);
        }

        mDurationText.setText("00:00");
        elapsedSeconds = 0;

        mFlashButton.setVisibility(View.VISIBLE);
        mMicButton.setVisibility(View.VISIBLE);
        mProgressRecord.setVisibility(View.GONE);
        mRotateCameraButton.setVisibility(View.VISIBLE);
    }
}
