package com.galdero.vintagemovies;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.galdero.vintagemovies.effects.WaveFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageEditorJobsTest {

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 60, 0));
    }

    private static SeekBar firstSlider(ImageFilterActivity editor) {
        return (SeekBar) ((ViewGroup) ((ViewGroup) editor.mEffectSettingLayout).getChildAt(0)).getChildAt(1);
    }

    @Test
    public void glEffectGoesIntoThePipelineWithItsPanelAndFollowsTheFinger() throws Exception {
        ImageFilterActivity editor = ImageEditorFlowTest.openEditorFromHome(ImageEditorFlowTest.testJpeg(100, 150), false);
        ImageEditorFlowTest.tapEffect(editor, EffectType.EFFECT_TYPE_3DSCENE);
        assertTrue(editor.effectFilter instanceof WaveFilter);
        assertTrue(editor.pipeline.d().contains(editor.effectFilter));
        assertEquals(View.VISIBLE, editor.mEffectSettingLayout.getVisibility());
        firstSlider(editor).setProgress(100);
        assertEquals(1f, EffectType.EFFECT_TYPE_3DSCENE.getFilter().getFloatParams().get(0).getValue(), 1e-5);
        float[] before = EffectType.EFFECT_TYPE_3DSCENE.getFilter().getTransform().clone();
        drag(editor.mRenderView, 10, 60);
        assertFalse(Arrays.equals(before, EffectType.EFFECT_TYPE_3DSCENE.getFilter().getTransform()));
    }

    @Test
    public void glitchesShowTheirPictureAndFollowSettingsAndTouch() throws Exception {
        ImageFilterActivity editor = ImageEditorFlowTest.openEditorFromHome(ImageEditorFlowTest.testJpeg(100, 100), false);
        ImageEditorFlowTest.tapEffect(editor, EffectType.EFFECT_TYPE_HEXEDITING);
        assertEquals(View.VISIBLE, editor.mImageView.getVisibility());
        Bitmap first = editor.hexProcessor.getBitmap();
        firstSlider(editor).setProgress(90);
        assertNotSame(first, editor.hexProcessor.getBitmap());

        ImageEditorFlowTest.tapEffect(editor, EffectType.EFFECT_TYPE_PIXELSORT);
        Bitmap unsorted = editor.pixelProcessor.getBitmap();
        drag(editor.mImageView, 10, 50);
        assertNotSame(unsorted, editor.pixelProcessor.getBitmap());
    }

    @Test
    public void applyAsksThenMakesTheGlitchTheNewBaseImage() throws Exception {
        ImageFilterActivity editor = ImageEditorFlowTest.openEditorFromHome(ImageEditorFlowTest.testJpeg(100, 100), false);
        ImageEditorFlowTest.tapEffect(editor, EffectType.EFFECT_TYPE_REPEAT);
        drag(editor.mImageView, 30, 30);
        click(editor.mApplyButton);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(EffectType.EFFECT_TYPE_NONE, editor.effectType);
        assertSame(editor.currentBitmap, editor.pipeline.getBitmap());
        assertEquals(View.GONE, editor.mImageView.getVisibility());
    }

    @Test
    public void resetBackAndHideShowControls() throws Exception {
        ImageFilterActivity editor = ImageEditorFlowTest.openEditorFromHome(ImageEditorFlowTest.testJpeg(100, 100), false);
        ImageEditorFlowTest.tapEffect(editor, EffectType.EFFECT_TYPE_MELTTOSIDE);
        click(editor.mHideButton);
        assertEquals(View.GONE, editor.mEffectList.getVisibility());
        assertEquals(View.GONE, editor.mEffectSettingLayout.getVisibility());
        click(editor.mHideButton);
        assertEquals(View.VISIBLE, editor.mEffectList.getVisibility());
        assertEquals(View.VISIBLE, editor.mEffectSettingLayout.getVisibility());

        click(editor.findViewById(R.id.button_reset));
        for (int i = 0; i < 200 && !(editor.imageLoaded && editor.effectType == EffectType.EFFECT_TYPE_NONE); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(EffectType.EFFECT_TYPE_NONE, editor.effectType);

        click(editor.findViewById(R.id.button_back));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void gifModeShowsTheGifButtonAndAnimatesAutoEffects() throws Exception {
        ImageFilterActivity editor = ImageEditorFlowTest.openEditorFromHome(ImageEditorFlowTest.testJpeg(100, 100), true);
        assertEquals(View.VISIBLE, editor.mGIFButton.getVisibility());
        assertEquals(View.GONE, editor.mDoneButton.getVisibility());
        for (com.galdero.vintagemovies.model.EffectItem item : editor.effectList) {
            assertTrue(item.getEffectType().isGifSupported());
        }
        ImageEditorFlowTest.tapEffect(editor, EffectType.EFFECT_TYPE_WOBBLER);
        assertEquals("GENERATE AUTO GIF »", editor.mGIFButton.getText().toString());
        ImageEditorFlowTest.tapEffect(editor, EffectType.EFFECT_TYPE_QUADRA);
        assertEquals("CREATE MANUAL GIF »", editor.mGIFButton.getText().toString());
    }
}
