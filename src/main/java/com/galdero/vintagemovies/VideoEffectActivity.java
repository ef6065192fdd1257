/*
 * Drives video effect editing. onCreate reads the clip's frame size and rotation, asks for a mode
 * and fills a horizontal effect list; each selection replaces the preview filter in the pipeline
 * with one built for the chosen EffectType. done and startProcessing then either start a
 * touch-mode job or build a separate export filter that copies the preview's parameters, and run
 * it on a background thread. currentMode, renderer, pipeline, touchMode and the display size are
 * shared across these paths. loadVideoInfo must run before any filter is centred.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.ezandroid.ezfilter.core.environment.SurfaceFitView;

import com.galdero.vintagemovies.adapter.EffectAdapter;
import com.galdero.vintagemovies.effects.BasicFilter;
import com.galdero.vintagemovies.effects.EffectFactory;
import com.galdero.vintagemovies.effects.RotatableMeshFilter;
import com.galdero.vintagemovies.effects.ScanlineInvertEffect;
import com.galdero.vintagemovies.effects.SliceEffectBase;
import com.galdero.vintagemovies.effects.SliceFilter;
import com.galdero.vintagemovies.effects.UniformFilter;
import com.galdero.vintagemovies.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoEffectActivity extends BasePremiumActivity {

    protected Resources resources;

    View mEffectSettingLayout;
    SurfaceFitView mRenderView;

    ImageButton mHideButton;
    View mHideFilterLayout;
    RecyclerView mEffectList;

    /**
     * Goes through onBackPressed, so this button also asks for confirmation instead of finishing
     * at once.
     */
    void back() {
        onBackPressed();
    }

    /**
     * Does nothing once cancelled is set or the activity is finishing. In whole-video mode the
     * user picks an output quality from three options, each bound to its own listener along with
     * the dialog; in touch mode processing starts immediately.
     */
    public void done() {
        if (cancelled) return;
        if (isFinishing()) return;
        if (exporter != null) exporter.stopRecording();

        if (!touchMode) {
            final Dialog d = new Dialog(this);
            AppUtils.setupDialog(d, R.layout.dialog_select_output_quality, true);

            d.findViewById(R.id.layout_normal)
                    .setOnClickListener(new BitrateLowListener(this, d));
            d.findViewById(R.id.layout_high)
                    .setOnClickListener(new BitrateMediumListener(this, d));
            d.findViewById(R.id.layout_super_high)
                    .setOnClickListener(new BitrateHighListener(this, d));

            d.show();
        } else {
            startProcessing();
        }
    }

    /**
     * loadVideoInfo overwrites the video and display sizes; these defaults remain if reading the
     * file fails.
     */
    private int targetWidth = 720, targetHeight = 1280;
    private int videoWidth = 720, videoHeight = 1280;
    private int rotation = 0;
    private float displayWidth = 720, displayHeight = 1280;

    protected int getLayoutId() {
        return R.layout.activity_video_effect;
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it posts to the
     * main thread's looper.
     */
    Handler handler = new Handler();
    boolean modeSelected = false;

    /**
     * EventBus delivers this on the main thread, so adapter and dialog calls are allowed. It
     * unlocks every effect, closes the output dialog, clears cancelled so done works again, and
     * sets the static isPremium for every instance.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(com.galdero.vintagemovies.model.EffectEvent eventMsg) {
        // effects stays null until setupEffectList runs, hence the check.
        if (effects != null) {
            for (com.galdero.vintagemovies.model.EffectItem e : effects) {
                e.setLocked(false);
                effectAdapter.notifyDataSetChanged();
            }
        }
        if (outputDialog != null) outputDialog.dismiss();
        cancelled = false;
        BasePremiumActivity.isPremium = true;
    }

    /**
     * Read by done, onResume, selectEffect and startProcessing to choose between touch and
     * whole-video behaviour.
     */
    boolean touchMode = false;

    /**
     * Passes true, so the reopened dialog offers a cancel button.
     */
    void showModeDialog() {
        showSelectModeDialog(true);
    }

    /**
     * Changes only when selectEffect is called with changeIndex true.
     */
    int selectedIndex = 0;

    /**
     * With regenerate false, as on the first call from onCreate, the cancel button is removed,
     * leaving only the two mode choices.
     */
    private void showSelectModeDialog(final boolean regenerate) {
        final Dialog dialog = new Dialog(this);
        AppUtils.setupDialog(dialog, R.layout.dialog_select_mode, false);

        dialog.findViewById(R.id.layout_all_video).setOnClickListener(new AllVideoModeClickListener(this, dialog));

        dialog.findViewById(R.id.layout_touch).setOnClickListener(new TouchModeClickListener(this, dialog));

        final Button cancelButton = (Button) dialog.findViewById(R.id.button_cancel);
        if (regenerate) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(new DismissClickListener(this, dialog));
        } else {
            cancelButton.setVisibility(View.GONE);
        }
        dialog.show();
    }

    List<com.galdero.vintagemovies.model.EffectItem> effects;
    EffectAdapter effectAdapter;

    Dialog processingDialog;
    boolean processing;
    private Thread processingThread;

    UniformFilter renderer;
    media.render.core.pipeline.FilterPipeline pipeline;

    /**
     * While true, done returns at once; onMessageEvent resets it.
     */
    boolean cancelled;
    Dialog outputDialog;
    EffectType currentMode;

    // Accessors used by the activity's listener classes
    static Dialog setOutputDialog(VideoEffectActivity activity, Dialog dialog) {
        activity.outputDialog = dialog;
        return dialog;
    }

    static void applyEffectSelection(VideoEffectActivity activity, int position, boolean changeIndex) {
        activity.selectEffect(position, changeIndex);
    }

    /**
     * A shown settings panel is hidden. Otherwise the panel appears only for filters that have
     * settings.
     */
    void showHideFilter() {
        if (mEffectSettingLayout.getVisibility() == View.VISIBLE) {
            mEffectSettingLayout.setVisibility(View.GONE);
        } else if (currentMode.getFilter().hasSettings()) {
            mEffectSettingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles the whole bottom panel. Hiding collapses the list, settings and hide layout and
     * turns the button 180 degrees. Showing restores the list and layout, reopens settings only
     * for filters that have them, and resets the rotation, so the rotation tracks the panel state.
     */
    void hideFilters() {
        if (mEffectList.getVisibility() == View.VISIBLE) {
            mEffectList.setVisibility(View.GONE);
            mEffectSettingLayout.setVisibility(View.GONE);
            mHideFilterLayout.setVisibility(View.GONE);
            mHideButton.setRotation(180.0F);
        } else {
            mEffectList.setVisibility(View.VISIBLE);
            mHideFilterLayout.setVisibility(View.VISIBLE);
            if (currentMode.getFilter().hasSettings())
                mEffectSettingLayout.setVisibility(View.VISIBLE);
            mHideButton.setRotation(0.0F);
        }
    }

    /**
     * The old renderer leaves the pipeline before the field is replaced; a null pipeline means
     * nothing is attached yet. A BasicFilter becomes the renderer, VideoExportRunnable runs, and
     * then the render view gets its touch listener.
     */
    final void initRenderer() {
        if (pipeline != null) {
            pipeline.removeFilter(renderer);
        }

        renderer = new BasicFilter(this);

        new Thread(new VideoExportRunnable(this)).run();
        mRenderView.setOnTouchListener(new VideoTouchListener(this));
    }

    /**
     * Each of the three parameter callbacks passes a uniform name and value to the current preview
     * renderer; calls made while renderer is null are dropped.
     */
    @Override
    protected void onFloatValueChanged(String fieldName, float value) {
        if (renderer != null)
            renderer.setFloatParam(fieldName, value);
    }

    @Override
    protected void onIntValueChanged(String fieldName, int value) {
        if (renderer != null)
            renderer.setIntParam(fieldName, value);
    }

    @Override
    protected void onFloatArrayChanged(String fieldName, float[] value) {
        if (renderer != null)
            renderer.setVec3Param(fieldName, value);
    }

    media.render.core.encoder.recorder.VideoRecorder exporter;

    /**
     * Shows a non-cancelable, dimmed progress dialog with no cancel button, then starts one worker
     * thread after interrupting any earlier one.
     */
    final void startProcessing() {
        if (pipeline != null)
            ((b.a.a.f.f_2) pipeline.e()).B();
        processing = false;
        processingDialog = new Dialog(this);
        processingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (processingDialog.getWindow() != null) {
            processingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            processingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = processingDialog.getWindow().getAttributes();
            // dimAmount runs from 0 (no dim) to 1 (fully dark), so 0.7 darkens the screen behind
            // the dialog strongly.
            lp.dimAmount = 0.7f;
            processingDialog.getWindow().setAttributes(lp);
        }
        processingDialog.setContentView(R.layout.dialog_processing);
        processingDialog.setCancelable(false);
        processingDialog.findViewById(R.id.button_cancel).setVisibility(View.GONE);

        if (BasePremiumActivity.isPremium) {
        } else {

        }

        processingDialog.show();
        // interrupt only signals the old thread and does not wait for it, so it may still run
        // briefly alongside the new one.
        if (processingThread != null) processingThread.interrupt();

        if (!touchMode) {
            // The export gets its own filter, not the preview renderer, set up with the same
            // centre and time flag that selectEffect uses.
            UniformFilter exportEffect = EffectFactory
                    .createEffect(this, currentMode);


            exportEffect.queueCenter(displayWidth, displayHeight);
            exportEffect.setTimeEnabled(true);


            // The ratio is height over width as a float: 1080 / 1920 gives 0.5625, where integer
            // division would give 0.
            if (currentMode.isPreviewEnabled()) {
                if (exportEffect instanceof RotatableMeshFilter)
                    ((RotatableMeshFilter) exportEffect).setAspectRatio(videoHeight * 1f / videoWidth);
            }

            // Each of the three blocks copies preview state only when both filters belong to the
            // same family; otherwise the export keeps its factory defaults.
            if (exportEffect instanceof ScanlineInvertEffect && renderer != null && renderer instanceof ScanlineInvertEffect) {
                ((ScanlineInvertEffect) exportEffect)
                        .setInverted(((ScanlineInvertEffect) renderer).copyInverted());
            }

            if (exportEffect instanceof SliceEffectBase && renderer != null && renderer instanceof SliceEffectBase) {
                ((SliceEffectBase) exportEffect).setSliceValues(
                        ((SliceEffectBase) renderer).getSliceValues()
                );
                ((SliceEffectBase) exportEffect).setDirection(
                        ((SliceEffectBase) renderer).getDirection()
                );
                ((SliceEffectBase) exportEffect).setStartPoint(
                        ((SliceEffectBase) renderer).getStartPoint()
                );
                ((SliceEffectBase) exportEffect).setStopPoint(
                        ((SliceEffectBase) renderer).getStopPoint()
                );
            }

            if (exportEffect instanceof SliceFilter && renderer != null && renderer instanceof SliceFilter) {
                ((SliceFilter) exportEffect).setSliceValues(
                        ((SliceFilter) renderer).getSliceValues()
                );
                ((SliceFilter) exportEffect).setOrientation(
                        ((SliceFilter) renderer).getOrientation()
                );
                ((SliceFilter) exportEffect).setStartPoint(
                        ((SliceFilter) renderer).getStartPoint()
                );
                ((SliceFilter) exportEffect).setStopPoint(
                        ((SliceFilter) renderer).getStopPoint()
                );
            }

            // Unlike selectEffect, which applies mode.getFilter() directly, the export receives
            // getFilter().copy().
            exportEffect.applySettings(currentMode.getFilter().copy());
            exportEffect.stop();
            processingThread = new Thread(new VideoEffectMuxRunnable(this, exportEffect));
        } else {
            processingThread = new Thread(new VideoEffectPostProcessRunnable(this));
        }
        processingThread.start();
    }

    /**
     * Fills the video and display sizes from a frame and the rotation tag, pinning one display
     * side to 720. A 1920x1080 frame gives 1280x720 with rotation 0, and 720x405 with rotation 90.
     */
    private void loadVideoInfo() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getAbsolutePath());
            // If getFrameAtTime returns null, getHeight throws; the outer catch logs it and the
            // defaults stay.
            Bitmap bitmap = retriever.getFrameAtTime();
            videoHeight = bitmap.getHeight();
            videoWidth = bitmap.getWidth();
            Log.d("VideoEffectActivity", "videoWidth = " + videoWidth + ", videoHeight = " + videoHeight);

            String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            Log.d("VideoEffectActivity", "rotation = " + rotationStr);

            try {
                // A missing rotation tag makes parseInt(null) throw NumberFormatException, leaving
                // the display size at its defaults while the video size is already updated.
                rotation = Integer.parseInt(rotationStr);

                if (rotation == 90 || rotation == 270) {
                    displayWidth = 720;
                    displayHeight = videoHeight * 720f / videoWidth;
                } else {
                    displayHeight = 720;
                    displayWidth = videoWidth * 720f / videoHeight;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        resources = getResources();
        String path = getIntent().getStringExtra("video_file");
        // Without the video_file extra the activity shows an error and finishes before any layout
        // is set or bound.
        if (path == null) {
            Toast.makeText(this, R.string.text_an_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        this.videoFile = new File(path);

        // Must come before any effect is created, since the display size it computes is passed to
        // queueCenter.
        loadVideoInfo();
        setContentView(getLayoutId());
        // Binding has to follow setContentView so that the required views exist.
        ButterKnife.bind(this);

        // A default mode lets showHideFilter and hideFilters read a filter before the user selects
        // one.
        this.currentMode = EffectType.values()[0];

        showSelectModeDialog(false);
        setupEffectList();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.pipeline != null)
            ((b.a.a.f.f_2) this.pipeline.e()).B();
        // The effect list is made visible again on pause, so a list hidden with hideFilters does
        // not stay hidden after returning.
        mEffectList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only whole-video mode resumes through the pipeline here; touch mode asks for frames
        // itself in selectEffect.
        if (!touchMode) {
            if (this.pipeline != null)
                ((b.a.a.f.f_2) this.pipeline.e()).D();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private LinearLayoutManager layoutManager;

    /**
     * Builds a horizontal list of selectable effects; the selection listener is attached only
     * after the adapter is set.
     */
    private void setupEffectList() {
        mEffectList.setHasFixedSize(true);

        this.layoutManager = new LinearLayoutManager(this);
        this.layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mEffectList.setLayoutManager(this.layoutManager);

        effects = buildEffectList(true, false);



        effectAdapter = new EffectAdapter(this, effects);

        effectAdapter.setSelectable(true);

        mEffectList.clearOnScrollListeners();
        mEffectList.setAdapter(this.effectAdapter);
        this.effectAdapter.setOnEffectSelectListener(new VideoEffectSelectListener(this));
    }

    /**
     * Marks exactly one item selected by clearing every flag first. The preview filter is swapped
     * for a fresh one built from the item's EffectType, and the settings panel is refreshed. With
     * changeIndex false the preview changes without moving selectedIndex. A position outside
     * effects throws IndexOutOfBoundsException.
     */
    void selectEffect(int position, boolean changeIndex) {
        if (changeIndex) this.selectedIndex = position;
        for (com.galdero.vintagemovies.model.EffectItem e :
                effects) {
            e.setSelected(false);
        }
        effects.get(position).setSelected(true);
        effectAdapter.notifyDataSetChanged();
        EffectType mode = effects.get(position).getEffectType();

        this.currentMode = mode;

        // Remove the outgoing renderer from the pipeline before the field is overwritten and its
        // reference is lost.
        this.pipeline.removeFilter(renderer);
        renderer = EffectFactory.createEffect(this, mode);

        // The centre and time flag are set before the filter joins the pipeline, matching what
        // startProcessing does for the export filter.
        renderer.queueCenter(displayWidth, displayHeight);
        renderer.setTimeEnabled(true);

        // Modes with preview enabled must create a RotatableMeshFilter because this cast is
        // unchecked; startProcessing checks the type instead.
        if (mode.isPreviewEnabled()) {
            ((RotatableMeshFilter) renderer).setAspectRatio(videoHeight * 1f / videoWidth);
        }

        // Set settings
        renderer.applySettings(mode.getFilter());

        this.pipeline.addFilter(renderer);

        // In touch mode a frame is requested explicitly so that the new filter appears at once.
        if (touchMode) {
            mRenderView.requestRender();
        }

        showEffectSettings(currentMode.getFilter());

        trackSelect("Video", currentMode.getLabel());
    }

    int bitrate = 4 * 1000 * 1000;

    /**
     * Always asks for confirmation: yes finishes the activity, no does nothing, so back never
     * closes the screen directly.
     */
    @Override
    public void onBackPressed() {
        AppUtils.showConfirmDialog(this, "Are you sure?", getResources().getString(android.R.string.yes),
                getResources().getString(android.R.string.no), new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {

                    }
                }, true);
    }

    File videoFile;

    /**
     * Uses a fixed file name under the app directory, so every call returns the same path.
     */
    final String getTempVideoPath() {
        return new File(app.getAppDir(), "GLITCHO_TMP_NO_AUD.mp4").getAbsolutePath();
    }

}
