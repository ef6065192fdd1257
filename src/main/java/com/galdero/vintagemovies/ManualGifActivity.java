/*
 * Lets the user apply an effect to one image and turn it into a ten-frame GIF. onCreate reads the
 * image path and effect type from the intent, builds the renderer, and starts GifLoadTask on a
 * separate thread. In auto mode a Timer drives playback every 100 ms; in manual mode ten buttons
 * are wired to frame indices that match the ten mSettings slots. saveImage starts a chain in which
 * saveTempFrame requests a render and posts a SaveFrameTask for each index; at index 10 the chain
 * hands the dialog to GifEncodeRunnable on a new thread.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ezandroid.ezfilter.core.environment.TextureFitView;

import com.galdero.vintagemovies.util.AppUtils;
import com.galdero.vintagemovies.effects.EffectFactory;
import com.galdero.vintagemovies.effects.UniformFilter;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.io.File;
import java.io.IOException;
import java.util.Timer;

public class ManualGifActivity extends BasePremiumActivity {
    private static String TAG = "ImageFilterActivity";
    media.render.core.pipeline.FilterPipeline mPipeline;
    Bitmap mBitmap;
    private int mImageWidth;
    private int mImageHeight;
    float mAspectRatio;
    View mSettingLayout;
    View mEffectSettingLayout;

    /**
     * One settings slot per frame, matching the ten buttons and the ten saved frames;
     * setupEffectButtons fills slot 0 and clears the rest.
     */
    FilterSettings[] mSettings = new FilterSettings[10];
    UniformFilter mFilterRenderer;
    TextureFitView mRenderView;
    Timer mTimer = new Timer();
    private Thread mSaveThread;
    ImageView mArrowImage;

    View mTutorialView;

    ProgressBar mLoadingProgressBar;
    View mFrameLayout;

    Button[] mButtons;
    ImageButton mPreviewButton;
    TextView mTitleText;

    int mFrameIndex = 0;
    EffectType mEffectType = EffectType.EFFECT_TYPE_NONE;
    File mImageFile;

    private String mImagePath = null;
    /**
     * Render size with the shorter side at 720; loadImage recomputes it, and these defaults remain
     * if EXIF reading fails.
     */
    float mTargetWidth = 720.0F;
    float mTargetHeight = 1280.0F;
    private Handler mHandler = new Handler();
    private boolean mPreviewOpened;

    Bitmap mPreviewBitmap;

    /**
     * Whether the effect plays automatically.
     */
    boolean mAutoMode;

    boolean mPlaying;
    boolean mPlaybackPaused;

    int mPlaybackFrame = 1;

    /**
     * Gate for the frame-saving chain: saveTempFrame returns at once whenever it is false.
     */
    boolean mSaving = false;

    void back() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_manual_gif);
        ButterKnife.bind(this);

        // Same preference file and key that dontshowAgain writes.
        SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        boolean dontShow = prefs.getBoolean("dont_show_manual_gif_tutorial", false);
        if (dontShow) {
            mTutorialView.setVisibility(View.GONE);
        }

        // Filled by id lookups rather than by binding; the ten entries line up with the mSettings
        // slots and the ten saved frames.
        mButtons = new Button[10];
        mButtons[0] = (Button) findViewById(R.id.button_1);
        mButtons[1] = (Button) findViewById(R.id.button_2);
        mButtons[2] = (Button) findViewById(R.id.button_3);
        mButtons[3] = (Button) findViewById(R.id.button_4);
        mButtons[4] = (Button) findViewById(R.id.button_5);
        mButtons[5] = (Button) findViewById(R.id.button_6);
        mButtons[6] = (Button) findViewById(R.id.button_7);
        mButtons[7] = (Button) findViewById(R.id.button_8);
        mButtons[8] = (Button) findViewById(R.id.button_9);
        mButtons[9] = (Button) findViewById(R.id.button_10);

        mImagePath = getIntent().getStringExtra("selected_image_path");
        // Both extras are expected here; the effect type drives the title, the renderer, auto mode
        // and the settings panel.
        mEffectType = (EffectType) getIntent().getSerializableExtra("effect_type");

        mTitleText.setText(mEffectType.getLabel());

        mFilterRenderer = EffectFactory.createEffect(this, mEffectType);
        mAutoMode = mEffectType.getGifType() == GifType.GIF_TYPE_AUTO;
        mFilterRenderer.applySettings(mEffectType.getFilter());

        if (mEffectType.getFilter().hasSettings()) {
            mSettingLayout.setVisibility(View.VISIBLE);
            showEffectSettings(mEffectType.getFilter());
        } else {
            mSettingLayout.setVisibility(View.GONE);
        }

        mImageFile = new File(mImagePath);
        // GifLoadTask runs on its own thread, so the rest of the setup does not wait for it.
        GifLoadTask runnable = new GifLoadTask(this);
        Thread t = new Thread(runnable);
        t.start();

        // Manual mode wires the frame and play buttons; auto mode hides the tutorial and frame
        // layout and starts playback at once.
        if (!mAutoMode) {
            setupEffectButtons();
        } else {
            mTutorialView.setVisibility(View.GONE);
            mFrameLayout.setVisibility(View.INVISIBLE);
            startTimer();
        }
    }

    @Override
    protected void onFloatValueChanged(String name, float value) {
        // Only the GLES glitch type forwards the change to the renderer and redraws; other types
        // ignore it, as in the int and float-array handlers below.
        switch (mEffectType.getGlitchType()) {
            case GLITCH_TYPE_GLES:
                if (mFilterRenderer != null) {
                    mFilterRenderer.setFloatParam(name, value);
                    mRenderView.requestRender();
                }
                break;
        }
    }

    @Override
    protected void onIntValueChanged(String name, int value) {
        switch (mEffectType.getGlitchType()) {
            case GLITCH_TYPE_GLES:
                if (mFilterRenderer != null) {
                    mFilterRenderer.setIntParam(name, value);
                    mRenderView.requestRender();
                }
                break;
        }
    }

    @Override
    protected void onFloatArrayChanged(String name, float[] value) {
        switch (mEffectType.getGlitchType()) {
            case GLITCH_TYPE_GLES:
                if (mFilterRenderer != null) {
                    mFilterRenderer.setVec3Param(name, value);
                    mRenderView.requestRender();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onCreate already started the timer in auto mode; startTimer cancels the old one first,
        // so only one timer runs after the first onResume.
        if (mAutoMode) {
            startTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops playback while the activity is not visible; onResume restarts it in auto mode
        // only.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    private void startTimer() {
        // A cancelled java.util.Timer throws IllegalStateException on new schedules, so a fresh
        // Timer replaces it each time.
        if (mTimer != null) mTimer.cancel();
        mTimer = new Timer();
        // GifRenderTimerTask first runs after 100 ms and then every 100 ms on the timer's own
        // thread.
        mTimer.scheduleAtFixedRate(new GifRenderTimerTask(this), 100,
                100);
    }

    private void setupEffectButtons() {
        for (int i = 0; i < 10; i++) {
            mSettings[i] = null;
        }
        // Frame 0 starts from an independent copy of the effect's settings; the other slots are
        // left null here.
        mSettings[0] = mEffectType.getFilter().copy();

        for (int i = 0; i < mButtons.length; i++) {
            mButtons[i].setOnClickListener(new FrameSelectListener(this, i));
        }

        mPreviewButton.setOnClickListener(new PlayPauseListener(this));
    }

    /**
     * Collapses or expands the effect settings panel; the arrow sits at 0 degrees while the panel
     * is shown and at 180 while it is hidden.
     */
    void showHideFilter() {
        if (mEffectSettingLayout.getVisibility() == View.VISIBLE) {
            mEffectSettingLayout.setVisibility(View.GONE);
            mArrowImage.setRotation(180);
        } else {
            mEffectSettingLayout.setVisibility(View.VISIBLE);
            mArrowImage.setRotation(0);
        }
    }

    void dontshowAgain() {
        mTutorialView.setVisibility(View.GONE);
        SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // commit writes synchronously, so the flag is stored before onCreate next reads it.
        prefs.edit().putBoolean("dont_show_manual_gif_tutorial", true).commit();
    }

    void saveImage() {
        // An active playback is stopped, its icon reset and its timer cancelled before saving; in
        // auto mode onResume starts a timer again.
        if (mPlaying) {
            mPlaying = false;
            mPreviewButton.setImageResource(R.drawable.icon_gif_play);
            mTimer.cancel();
        }
        // mSaving gates every saveTempFrame step; mPreviewOpened stays false until openPreview
        // sets it.
        mSaving = true;
        mPreviewOpened = false;

        final Dialog dialog = new Dialog(ManualGifActivity.this);
        AppUtils.setupDialog(dialog, R.layout.dialog_processing,
                false);

        View cancelButton = dialog.findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(new DismissDialogListener(this, dialog));

        TextView dialogText = (TextView) dialog.findViewById(R.id.text);
        dialogText.setText("[0%] " + getResources().getString(R.string.text_generate_gif));
        boolean premium = isPremium;
        dialog.show();

        // The chain starts at frame 0; helper classes continue it with later indices.
        saveTempFrame(dialog, 0);
    }

    /**
     * Each step updates the dialog, requests a render, and 500 ms later runs SaveFrameTask with
     * this index and file name.
     */
    void saveTempFrame(final Dialog dialog, final int index) {
        if (!mSaving) {
            return;
        }
        // Index 10 means frames 0 to 9 have been handled, so encoding starts instead of another
        // capture.
        if (index >= 10) {
            startGifGeneration(dialog);
            return;
        }

        Log.e("ffff", "[gif] saveTempGIFImage " + index);
        int num = index + 1;
        // Progress is (index + 1) * 10 capped at 99: index 0 shows 10%, and index 9 would show
        // 100% but shows 99%.
        int percent = num * 10;
        if (percent >= 99) {
            percent = 99;
        }

        TextView dialogText = (TextView) dialog.findViewById(R.id.text);
        dialogText.setText("[" + percent + "%] " + getResources().getString(R.string.text_generate_gif));

        // Frame names run from temp_gif_1.jpg to temp_gif_10.jpg for indices 0 to 9.
        final String frameName = "temp_gif_" + num + ".jpg";
        mRenderView.requestRender();
        // A Handler built with no Looper argument binds to the calling thread's Looper, so this
        // must run on a thread that has one, such as the UI thread.
        Handler handler = new Handler();

        handler.postDelayed(new SaveFrameTask(this, index, frameName, dialog), 500);
    }

    private void startGifGeneration(Dialog dialog) {
        AppUtils.beginProcessing(this);

        // Any earlier save thread is interrupted before a new GifEncodeRunnable thread takes over
        // the dialog.
        if (mSaveThread != null) {
            mSaveThread.interrupt();
        }
        mSaveThread = new Thread(new GifEncodeRunnable(this, dialog));
        mSaveThread.start();
    }

    void openPreview(String path, boolean isGif) {
        mPreviewOpened = true;
        // PreviewImageAndGifActivity reads these same extra keys in its onCreate.
        Intent intent = new Intent(this, PreviewImageAndGifActivity.class);
        intent.putExtra("image_path", path);
        intent.putExtra("is_gif", isGif);
        startActivity(intent);

        trackRender("GIF", mEffectType.getLabel());
    }

    void loadImage(File imageFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        mBitmap = null;
        try {
            // OutOfMemoryError is caught and leaves mBitmap null, which the check below turns into
            // a load error.
            mBitmap = BitmapFactory.decodeFile(mImagePath, options);
        } catch (OutOfMemoryError e) {
            trackException(e.getMessage());
            e.printStackTrace();
        }
        if (mBitmap == null) {
            AppUtils.showLoadError(this);
            return;
        }

        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        try {
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Rotations by 90 and 270 degrees swap width and height; 180 degrees keeps them.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                case ExifInterface.ORIENTATION_ROTATE_270:
                    mImageWidth = h;
                    mImageHeight = w;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                default:
                    mImageWidth = w;
                    mImageHeight = h;
                    break;
            }
            // The shorter side becomes 720 and the other keeps the ratio: 1080x1920 gives
            // 720x1280, and 4000x3000 gives 960x720.
            if (mImageWidth < mImageHeight) {
                mTargetWidth = 720.0F;
                mTargetHeight = mImageHeight * 720.0F / mImageWidth;
            } else {
                mTargetHeight = 720.0F;
                mTargetWidth = mImageWidth * 720.0F / mImageHeight;
            }

            Log.d(TAG, "imageWidth = " + mImageWidth + ", imageHeight = " + mImageHeight);

            // Height over width, e.g. 1920/1080, about 1.78, for a portrait image.
            mAspectRatio = mImageHeight * 1f / mImageWidth;
        } catch (IOException e) {
            // Without EXIF the size falls back to 720x1280 portrait, while mTargetWidth and
            // mTargetHeight keep their earlier values.
            e.printStackTrace();
            mImageWidth = 720;
            mImageHeight = 1280;
            mAspectRatio = 1280f / 720f;
        }
    }
}
