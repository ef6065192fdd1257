/*
 * Hosts the image effect editor and keeps two display paths in step. Effects of the hex, canvas
 * and pixel glitch types run on a CPU processor whose bitmap is shown in an overlay ImageView.
 * Every other type swaps a UniformFilter inside the FilterPipeline and redraws the TextureFitView.
 * selectEffect picks the path from effectType, and the slider callbacks and saveImage follow the
 * same choice, so effectType, the processors, effectFilter and pipeline are shared state that must
 * agree. loadImageSize sets the oriented and 720-based target sizes that new GL filters use, and
 * loadBitmap must create the pipeline before any selection or save has an effect. In GIF mode a
 * Timer drives auto-GIF rendering; it is replaced on each auto pick and cancelled on pause.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.opengl.GLException;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.ezandroid.ezfilter.core.environment.TextureFitView;

import com.galdero.vintagemovies.adapter.EffectAdapter;
import com.galdero.vintagemovies.glitch.canvas.CanvasGlitchFactory;
import com.galdero.vintagemovies.glitch.canvas.CanvasGlitchProcessor;
import com.galdero.vintagemovies.glitch.hex.HexGlitchFactory;
import com.galdero.vintagemovies.glitch.hex.HexGlitchProcessor;
import com.galdero.vintagemovies.glitch.pixels.PixelGlitchFactory;
import com.galdero.vintagemovies.glitch.pixels.PixelGlitchProcessor;
import com.galdero.vintagemovies.util.AppUtils;
import com.galdero.vintagemovies.model.EffectEvent;
import com.galdero.vintagemovies.model.EffectItem;
import com.galdero.vintagemovies.effects.BasicFilter;
import com.galdero.vintagemovies.effects.EffectFactory;
import com.galdero.vintagemovies.effects.RotatableMeshFilter;
import com.galdero.vintagemovies.effects.UniformFilter;

import b.a.a.b_2;
import media.render.core.pipeline.FilterPipeline;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.IntBuffer;
import java.util.List;
import java.util.Timer;

import javax.microedition.khronos.opengles.GL10;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageFilterActivity extends BasePremiumActivity {
    private static String TAG = "ImageFilterActivity";
    RecyclerView mEffectList;
    View mEffectSettingLayout;
    TextureFitView mRenderView;
    ProgressBar mLoadingProgressBar;
    ImageButton mHideButton;
    View mHideFilterLayout;
    Button mApplyButton;
    Button mDoneButton;
    Button mGIFButton;
    ImageView mImageView;
    boolean imageLoaded;
    /**
     * Base image the effects work on; replaced by loadBitmap, by an applied result, and by a
     * processor's output when saving.
     */
    Bitmap currentBitmap;
    /**
     * CPU processors for the hex, canvas and pixel glitch types; each is recreated from
     * currentBitmap when its type is picked, and only the one matching effectType's glitch type is
     * read by the callbacks and saveImage.
     */
    HexGlitchProcessor hexProcessor;
    CanvasGlitchProcessor canvasProcessor;
    PixelGlitchProcessor pixelProcessor;
    /**
     * Items shown by effectAdapter; selectEffect leaves at most one marked selected, and
     * DialogShowRunnable scans the list for that item.
     */
    List<EffectItem> effectList;
    EffectAdapter effectAdapter;
    String imagePath = null;
    Handler handler = new Handler();
    /**
     * Shown by DialogShowRunnable when the selected effect is locked; dismissed when an
     * EffectEvent arrives.
     */
    Dialog dialog;

    /**
     * Image size after the EXIF rotation, set by loadImageSize; used for the preview aspect ratio.
     */
    private int orientedWidth;
    private int orientedHeight;
    /**
     * Oriented size scaled so its shorter side is 720; each new GL effect filter receives it
     * through queueCenter.
     */
    float targetWidth;
    float targetHeight;

    private LinearLayoutManager layoutManager;
    /**
     * Rebuilt for every auto GIF effect, because a cancelled java.util.Timer cannot schedule
     * further tasks.
     */
    private Timer gifTimer;
    private boolean isGifActivity = false;

    /**
     * Null until loadBitmap runs, so selectEffect and saveImage do nothing before then.
     */
    FilterPipeline pipeline;
    UniformFilter effectFilter;

    /**
     * Written only when selectEffect is called with updateSelected true.
     */
    int selectedIndex = 0;
    /**
     * Drives all dispatch here: its glitch type picks the processor or GL path, and its filter
     * supplies the settings.
     */
    EffectType effectType = EffectType.EFFECT_TYPE_NONE;

    /**
     * While true, applyPhoto, goToManualGif and saveImage return at once; onMessageEvent clears
     * it.
     */
    boolean isProcessing;

    /**
     * Picks the axis on which the overlay ImageView fills its parent by comparing the bitmap's
     * aspect ratio with that of the screen less 80 dp. A 1080x1920 screen at density 3 gives
     * 1080x1680 (ratio about 0.64). A 1080x2400 image (0.45) is at most that, so it fills the
     * height and wraps the width; a 4000x3000 image (1.33) keeps full width and wrapped height.
     */
    final void updateImageViewSize() {
        if (currentBitmap == null) return;
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        float vW, vH, iW, iH;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float d = metrics.density;
        vH = (int) (metrics.heightPixels - 80 * d);
        vW = metrics.widthPixels;
        iW = currentBitmap.getWidth();
        iH = currentBitmap.getHeight();
        float iR = iW * 1f / iH;
        float vR = vW * 1f / vH;
        if (iR <= vR) {
            imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mImageView.setLayoutParams(imageParams);
    }

    /**
     * Reads a w-by-h block of the current GL framebuffer at (x, y) and returns it as an ARGB_8888
     * bitmap, or null if glReadPixels throws a GLException. It must run on the thread that holds
     * the GL context.
     */
    final Bitmap createBitmapFromGLSurface(int x, int y, int w, int h, GL10 gl) {
        int bitmapBuffer[] = new int[w * h];
        int bitmapSource[] = new int[w * h];
        IntBuffer intBuffer = IntBuffer.wrap(bitmapBuffer);
        intBuffer.position(0);

        try {
            gl.glReadPixels(x, y, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE,
                    intBuffer);
            // flip rows vertically and swap the red and blue channels
            int offset1, offset2;
            // GL rows start at the bottom and bitmap rows at the top, so row i lands at row h-i-1
            // (with h = 3, row 0 becomes row 2). Each pixel keeps bits 24-31 and 8-15 and trades
            // bits 16-23 with 0-7: 0xFF0000FF becomes 0xFFFF0000.
            for (int i = 0; i < h; ++i) {
                offset1 = i * w;
                offset2 = (h - i - 1) * w;
                for (int j = 0; j < w; ++j) {
                    int texturePixel = bitmapBuffer[offset1 + j];
                    int blue = (texturePixel >> 16) & 0xff;
                    int red = (texturePixel << 16) & 0x00ff0000;
                    int pixel = (texturePixel & 0xff00ff00) | red | blue;
                    bitmapSource[offset2 + j] = pixel;
                }
            }
        } catch (GLException e) {
            Log.e(TAG, "createBitmapFromGLSurface: " + e.getMessage(), e);
            return null;
        }

        return Bitmap.createBitmap(bitmapSource, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Marks the item at position as the only selected one, stores its effect type and routes it to
     * the matching path. With updateSelected false the display changes but selectedIndex stays.
     * The call is ignored until the pipeline exists, and position must be a valid index into
     * effectList.
     */
    void selectEffect(int position, boolean updateSelected) {
        if (pipeline == null) return;
        if(updateSelected){
            selectedIndex = position;
        }
        for (EffectItem item : effectList) {
            item.setSelected(false);
        }
        effectList.get(position).setSelected(true);
        effectAdapter.notifyDataSetChanged();
        effectType = effectList.get(position).getEffectType();
        trackSelect("Image", effectType.getLabel());
        // Processor types draw into the ImageView over the render view; here only the hex
        // processor runs process() before its bitmap is read.
        if (effectType.getGlitchType() == GlitchType.GLITCH_TYPE_HEX) {
            hexProcessor = HexGlitchFactory.create(effectType, currentBitmap);
            mImageView.setVisibility(View.VISIBLE);
            hexProcessor.process();
            mImageView.setImageBitmap(hexProcessor.getBitmap());
            showEffectSettings(effectType.getFilter());
            hexProcessor.applySettings(effectType.getFilter());
        } else if (effectType.getGlitchType() == GlitchType.GLITCH_TYPE_CANVAS) {
            canvasProcessor = CanvasGlitchFactory.create(effectType, currentBitmap);
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setImageBitmap(canvasProcessor.getBitmap());
            showEffectSettings(effectType.getFilter());
            canvasProcessor.applySettings(effectType.getFilter());
        } else if (effectType.getGlitchType() == GlitchType.GLITCH_TYPE_PIXELS) {
            pixelProcessor = PixelGlitchFactory.create(effectType, currentBitmap);
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setImageBitmap(currentBitmap);
            mImageView.setImageBitmap(currentBitmap);
            showEffectSettings(effectType.getFilter());
            pixelProcessor.applySettings(effectType.getFilter());
        } else {
            // Hiding the overlay uncovers the render view that GL effects draw into.
            mImageView.setVisibility(View.GONE);
            // The current filter is removed before the field is replaced, and the new filter is
            // fully configured before it is added.
            pipeline.removeFilter(effectFilter);
            effectFilter = EffectFactory.createEffect(this, effectType);
            // The new filter gets the 720-based target size computed by loadImageSize.
            effectFilter.queueCenter(targetWidth, targetHeight);
            // Preview-enabled effects get a height/width ratio, so a 3000x4000 oriented image
            // gives about 1.33. EffectFactory must return a RotatableMeshFilter for these effects,
            // or the cast throws ClassCastException.
            if (effectType.isPreviewEnabled()) {
                ((RotatableMeshFilter) effectFilter).setAspectRatio((orientedHeight * 1f) / orientedWidth);
            }
            effectFilter.applySettings(effectType.getFilter());
            pipeline.addFilter(effectFilter);
            effectFilter.updateTime();
            mRenderView.requestRender();
            // In GIF mode, the first item and effects with no GIF type only stop the timer. An
            // auto effect starts a fresh timer that runs ImageFilterRenderTask every 100 ms after
            // a 100 ms delay. Any other GIF type stops the timer and relabels the button for the
            // manual flow.
            if(isGifActivity){
                if(position != 0 && effectType.getGifType() != GifType.GIF_TYPE_NONE){
                    if(effectType.getGifType() == GifType.GIF_TYPE_AUTO){
                        mGIFButton.setText("GENERATE AUTO GIF »");
                        if(gifTimer != null){
                            gifTimer.cancel();
                        }
                        gifTimer = new Timer();
                        gifTimer.scheduleAtFixedRate(new ImageFilterRenderTask(this), 100, 100);
                    }else{
                        if(gifTimer != null){
                            gifTimer.cancel();
                        }
                        mGIFButton.setText("CREATE MANUAL GIF »");
                    }
                }else{
                    if(gifTimer != null){
                        gifTimer.cancel();
                    }
                }
            }
            showEffectSettings(effectType.getFilter());
        }
    }

    /**
     * Makes bitmap the base image and replaces pipeline with the result of a call chain that takes
     * currentBitmap, a fresh BasicFilter and mRenderView. The old filter is removed from the old
     * pipeline first. Both loading-indicator steps are posted to the UI thread, so this method can
     * run on a worker thread.
     */
    void loadBitmap(Bitmap bitmap) {
        runOnUiThread(new ShowLoadingRunnable(this));
        currentBitmap = bitmap;
        if (effectFilter != null) {
            pipeline.removeFilter(effectFilter);
        }
        effectFilter = new BasicFilter(this);
        pipeline = b_2.a(currentBitmap)
                .a_6(effectFilter)
                .c(mRenderView);
        runOnUiThread(new HideLoadingRunnable(this));
    }

    /**
     * Apply: the result becomes the new base image, shown with no effect on top. May be called
     * off the UI thread.
     */
    final void showAppliedBitmap(Bitmap bitmap) {
        currentBitmap = bitmap;
        loadBitmap(bitmap);
        // Posted to the UI thread because it touches views. loadBitmap has already set pipeline,
        // so selectEffect does not return early, and it resets both the selection and
        // selectedIndex to the first item.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mImageView.setVisibility(View.GONE);
                selectEffect(0, true);
            }
        });
    }

    /**
     * Decodes the image at imagePath only to learn its size (the bitmap is not kept), then reads
     * the EXIF orientation of file to set the oriented and target sizes. An OutOfMemoryError while
     * decoding is logged and treated as a failed decode: the load error shows and no sizes change.
     */
    void loadImageSize(File file) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(imagePath, options);
        } catch (OutOfMemoryError e) {
            trackException(e.getMessage());
            e.printStackTrace();
        }
        if (bitmap == null) {
            // the image could not be decoded
            AppUtils.showLoadError(this);
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ExifInterface exif;
        try {
            exif = new ExifInterface(file.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // rotated by 90 or 270 degrees: width and height swap
            switch (orientation) {
                // A 180-degree rotation keeps the stored width and height, the same as the default
                // case.
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientedWidth = width;
                    orientedHeight = height;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientedWidth = height;
                    orientedHeight = width;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientedWidth = height;
                    orientedHeight = width;
                    break;
                default:
                    orientedWidth = width;
                    orientedHeight = height;
            }
            // The shorter oriented side becomes 720 and the other keeps the ratio: 3000x4000 gives
            // 720x960, 4000x3000 gives 960x720, and a square image takes the else branch and gives
            // 720x720.
            if (orientedWidth < orientedHeight) {
                targetWidth = 720;
                targetHeight = 720f * orientedHeight / orientedWidth;
            } else {
                targetHeight = 720;
                targetWidth = 720f * orientedWidth / orientedHeight;
            }
        } catch (IOException e) {
            trackException(e.getMessage());
            e.printStackTrace();
            orientedWidth = 720;
            orientedHeight = 1280;
            targetWidth = 720;
            targetHeight = 1280;
        }
    }

    /**
     * Asks for confirmation first. ApplyFilterRunnable runs on yes, and null is passed for no.
     */
    void applyPhoto() {
        if (isProcessing) return;
        AppUtils.showConfirmDialog(this, "Apply current filter?",
                getResources().getString(android.R.string.yes),
                getResources().getString(android.R.string.no),
                new ApplyFilterRunnable(this),
                null, true);
    }

    void back() {
        onBackPressed();
    }

    /**
     * Opens the preview screen with the path and GIF flag as extras, and records a render under
     * the current effect label.
     */
    private void openPreview(String filePath, boolean isGif) {
        Intent intent = new Intent(this, PreviewImageAndGifActivity.class);
        intent.putExtra("image_path", filePath);
        intent.putExtra("is_gif", isGif);
        startActivity(intent);
        trackRender("Image", effectType.getLabel());
    }

    /**
     * Sends the source image path, not the filtered result, together with the current effect type
     * to the manual GIF screen.
     */
    void goToManualGif() {
        if (isProcessing) return;
        Intent intent = new Intent(this, ManualGifActivity.class);
        intent.putExtra("selected_image_path", imagePath);
        intent.putExtra("effect_type", effectType);
        startActivity(intent);
    }

    /**
     * Writes to one fixed file name, so each save replaces the previous temporary image. The
     * preview opens only if the output stream could be opened and closed.
     */
    void saveBitmapToCache(Bitmap bitmap) {
        File outputFile = new File(app.getAppDir(), "GLITCHO_TMP_IMG.jpg");
        if (outputFile.exists()) {
            outputFile.delete();
        }
        try {
            // Creates the app directory if it does not exist yet, so the stream can be opened.
            outputFile.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            openPreview(outputFile.getAbsolutePath(), false);
        } catch (IOException e) {
            e.printStackTrace();
            trackException(e.getMessage());
        }
    }

    /**
     * Uses the processor of the current glitch type when one exists: a non-null bitmap becomes
     * currentBitmap and is saved, and a null one goes to onNullRenderOutput. Every other case,
     * including a processor type whose processor is still null, takes the GL path. That path hands
     * an ImageFilterBitmapCallback to the pipeline between render requests and does nothing
     * without a pipeline.
     */
    void saveImage() {
        if (isProcessing) return;
        if (effectType.getGlitchType() == GlitchType.GLITCH_TYPE_HEX && hexProcessor != null) {
            currentBitmap = hexProcessor.getBitmap();
            if (currentBitmap == null) {
                onNullRenderOutput();
            } else {
                saveBitmapToCache(currentBitmap);
            }
        } else if (effectType.getGlitchType() == GlitchType.GLITCH_TYPE_CANVAS && canvasProcessor != null) {
            currentBitmap = canvasProcessor.getBitmap();
            if (currentBitmap == null) {
                onNullRenderOutput();
            } else {
                saveBitmapToCache(currentBitmap);
            }
        } else if (effectType.getGlitchType() == GlitchType.GLITCH_TYPE_PIXELS && pixelProcessor != null) {
            currentBitmap = pixelProcessor.getBitmap();
            if (currentBitmap == null) {
                onNullRenderOutput();
            } else {
                saveBitmapToCache(currentBitmap);
            }
        } else {
            if (pipeline == null) return;
            mRenderView.requestRender();
            pipeline.a(new ImageFilterBitmapCallback(this), true);
            mRenderView.requestRender();
            mRenderView.requestRender();
        }
    }

    /**
     * Clears imageLoaded and shows the progress bar on the calling thread, then runs ImageLoadTask
     * on a new thread.
     */
    void resetImage() {
        imageLoaded = false;
        mLoadingProgressBar.setVisibility(View.VISIBLE);
        new Thread(new ImageLoadTask(this)).start();
    }

    /**
     * Toggles the settings panel, but opens it only when the current effect's filter has settings.
     */
    void showHideFilter() {
        if (mEffectSettingLayout.getVisibility() == View.VISIBLE) {
            mEffectSettingLayout.setVisibility(View.GONE);
        } else {
            if (!effectType.getFilter().hasSettings()) return;
            mEffectSettingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collapses or restores the effect list, settings panel and hide bar together, and turns the
     * hide button 180 degrees while collapsed. Restoring reopens the settings panel only when the
     * filter has settings.
     */
    void hideFilters() {
        if (mEffectList.getVisibility() == View.VISIBLE) {
            mEffectList.setVisibility(View.GONE);
            mEffectSettingLayout.setVisibility(View.GONE);
            mHideFilterLayout.setVisibility(View.GONE);
            mHideButton.setRotation(180);
        } else {
            mEffectList.setVisibility(View.VISIBLE);
            mHideFilterLayout.setVisibility(View.VISIBLE);
            if (effectType.getFilter().hasSettings()) {
                mEffectSettingLayout.setVisibility(View.VISIBLE);
            }
            mHideButton.setRotation(0);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving needs confirmation: yes runs ImageFilterFinishRunnable and no runs
        // EmptyRunnable.
        AppUtils.showConfirmDialog(this, "Are you sure?",
                getResources().getString(android.R.string.yes),
                getResources().getString(android.R.string.no),
                new ImageFilterFinishRunnable(this),
                new EmptyRunnable(this), true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_filter);
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this);
        // A missing extra leaves imagePath null; is_gif_activity defaults to false, which shows
        // the Apply and Done buttons.
        imagePath = getIntent().getStringExtra("selected_image_path");
        isGifActivity = getIntent().getBooleanExtra("is_gif_activity", false);
        if(isGifActivity){
            mDoneButton.setVisibility(View.GONE);
            mApplyButton.setVisibility(View.GONE);
            mGIFButton.setVisibility(View.VISIBLE);
        }else{
            mDoneButton.setVisibility(View.VISIBLE);
            mApplyButton.setVisibility(View.VISIBLE);
            mGIFButton.setVisibility(View.GONE);
        }
        // The image loads on its own thread while the effect list is built here, and selectEffect
        // ignores any pick made before loadBitmap sets the pipeline.
        new Thread(new LoadImageRunnable(this)).start();
        setupEffectList();
    }

    final void initRenderView() {
        // Hands a RenderCaptureRunnable to the render view.
        mRenderView.a(new RenderCaptureRunnable(this));
    }

    final void onNullRenderOutput() {
        // Runs when a processor's output is null: records the event, then hands an
        // ImageCaptureTask to the render view.
        trackException("render pipeline output = null");
        mRenderView.a(new ImageCaptureTask(this));
    }

    private void setupEffectList() {
        // Builds a fixed-size horizontal strip from buildEffectList. Picks go to an
        // ImageFilterEffectSelectListener, which is also how DialogShowRunnable reaches this
        // activity's list and dialog.
        mEffectList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mEffectList.setLayoutManager(layoutManager);
        effectList = buildEffectList(false, isGifActivity);
        effectAdapter = new EffectAdapter(this, effectList);
        effectAdapter.setSelectable(true);
        mEffectList.clearOnScrollListeners();
        mEffectList.setAdapter(effectAdapter);
        effectAdapter.setOnEffectSelectListener(new ImageFilterEffectSelectListener(this));
    }

    @Override
    protected void onFloatValueChanged(String id, float value) {
        // Routes a setting to the current glitch type's path. Hex processors run process() again
        // before their bitmap is shown, canvas and pixel bitmaps are shown right away, and GL
        // filters queue the uniform and request a render. The change is ignored if the processor
        // or filter is null, or if the glitch type has no case.
        switch (effectType.getGlitchType()) {
            case GLITCH_TYPE_HEX:
                if (hexProcessor == null) return;
                hexProcessor.setFloatParam(id, value);
                hexProcessor.process();
                mImageView.setImageBitmap(hexProcessor.getBitmap());
                break;
            case GLITCH_TYPE_CANVAS:
                if (canvasProcessor == null) return;
                canvasProcessor.setFloatParam(id, value);
                mImageView.setImageBitmap(canvasProcessor.getBitmap());
                break;
            case GLITCH_TYPE_PIXELS:
                if (pixelProcessor == null) return;
                pixelProcessor.setFloatParam(id, value);
                mImageView.setImageBitmap(pixelProcessor.getBitmap());
                break;
            case GLITCH_TYPE_GLES:
                if (effectFilter == null) return;
                effectFilter.queueFloatUniform(id, value);
                mRenderView.requestRender();
                break;
        }
    }

    @Override
    protected void onIntValueChanged(String id, int value) {
        // Same routing as onFloatValueChanged, for integer settings.
        switch (effectType.getGlitchType()) {
            case GLITCH_TYPE_HEX:
                if (hexProcessor == null) return;
                hexProcessor.setIntParam(id, value);
                hexProcessor.process();
                mImageView.setImageBitmap(hexProcessor.getBitmap());
                break;
            case GLITCH_TYPE_CANVAS:
                if (canvasProcessor == null) return;
                canvasProcessor.setIntParam(id, value);
                mImageView.setImageBitmap(canvasProcessor.getBitmap());
                break;
            case GLITCH_TYPE_PIXELS:
                if (pixelProcessor == null) return;
                pixelProcessor.setIntParam(id, value);
                mImageView.setImageBitmap(pixelProcessor.getBitmap());
                break;
            case GLITCH_TYPE_GLES:
                if (effectFilter == null) return;
                effectFilter.queueIntUniform(id, value);
                mRenderView.requestRender();
                break;
        }
    }

    @Override
    protected void onFloatArrayChanged(String id, float[] array) {
        // Same routing as onFloatValueChanged, for float array settings.
        switch (effectType.getGlitchType()) {
            case GLITCH_TYPE_HEX:
                if (hexProcessor == null) return;
                hexProcessor.setFloatArrayParam(id, array);
                hexProcessor.process();
                mImageView.setImageBitmap(hexProcessor.getBitmap());
                break;
            case GLITCH_TYPE_CANVAS:
                if (canvasProcessor == null) return;
                canvasProcessor.setFloatArrayParam(id, array);
                mImageView.setImageBitmap(canvasProcessor.getBitmap());
                break;
            case GLITCH_TYPE_PIXELS:
                if (pixelProcessor == null) return;
                pixelProcessor.setFloatArrayParam(id, array);
                mImageView.setImageBitmap(pixelProcessor.getBitmap());
                break;
            case GLITCH_TYPE_GLES:
                if (effectFilter == null) return;
                effectFilter.queueFloatArrayUniform(id, array);
                mRenderView.requestRender();
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EffectEvent event) {
        if (effectList != null) {
            for (EffectItem item : effectList){
                item.setLocked(false);
                effectAdapter.notifyDataSetChanged();
            }
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        isProcessing = false;
        isPremium = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-GIF rendering. A cancelled timer cannot resume, so it only runs again when
        // selectEffect picks an auto GIF effect and makes a new timer.
        if(gifTimer != null){
            gifTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the current effect's settings to the GL filter and redraws; the processors are
        // not touched here.
        if (effectFilter != null) {
            effectFilter.applySettings(effectType.getFilter());
            mRenderView.requestRender();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
