/*
 * Exercises the editor's effect jobs once a photo is open. It covers GL effects placed in the
 * render pipeline and steered by sliders and drags, bitmap glitches shown in the image view,
 * applying a glitch as the new base image, the hide, reset and back controls, and GIF mode. Each
 * test opens the editor through ImageEditorFlowTest.openEditorFromHome, picks an effect with
 * tapEffect and touches through drag. Sliders write into the static settings held by EffectType,
 * so the SharedState rule puts them back after each test.
 */
package com.galdero.vintagemovies;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.galdero.vintagemovies.effects.WaveFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.galdero.vintagemovies.ImageEditorFlowTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageEditorJobsTest {
    @Rule
    public final SharedState sharedState = new SharedState();

    /**
     * One down, move, up gesture. Only x varies with the arguments, while y goes from 40 to 60.
     * All three events share downTime t, and their event times are 10 ms apart.
     */
    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 60, 0));
    }

    private static SeekBar firstSlider(ImageFilterActivity editor) {
        // Assumes the settings panel's first child is a row whose second child is the slider, so a
        // layout change here breaks the casts.
        return (SeekBar) ((ViewGroup) ((ViewGroup) editor.mEffectSettingLayout).getChildAt(0)).getChildAt(1);
    }

    @Test
    public void glEffectGoesIntoThePipelineWithItsPanelAndFollowsTheFinger() throws Exception {
        ImageFilterActivity editor = ImageEditorFlowTest.openEditorFromHome(ImageEditorFlowTest.testJpeg(100, 150), false);
        ImageEditorFlowTest.tapEffect(editor, EffectType.EFFECT_TYPE_3DSCENE);
        assertTrue(editor.effectFilter instanceof WaveFilter);
        assertTrue(editor.pipeline.d().contains(editor.effectFilter));
        assertEquals(View.VISIBLE, editor.mEffectSettingLayout.getVisibility());
        // Progress 100 is the slider's end, and the assert below expects that to reach the
        // filter's first float parameter as 1.0.
        firstSlider(editor).setProgress(100);
        assertEquals(1f, EffectType.EFFECT_TYPE_3DSCENE.getFilter().getFloatParams().get(0).getValue(), 1e-5);
        // Cloned so the comparison after the drag is against a snapshot, not against whatever
        // array getTransform returns.
        float[] before = EffectType.EFFECT_TYPE_3DSCENE.getFilter().getTransform().clone();
        drag(editor.mRenderView, 10, 60);
        assertFalse(Arrays.equals(before, EffectType.EFFECT_TYPE_3DSCENE.getFilter().getTransform()));
    }

    private static Bitmap shown(ImageFilterActivity editor) {
        // Assumes the image view holds a BitmapDrawable, which is where glitch effects put their
        // output.
        return ((BitmapDrawable) editor.mImageView.getDrawable()).getBitmap();
    }

    @Test
    public void glitchesShowTheirPictureAndFollowSettingsAndTouch() throws Exception {
        ImageFilterActivity editor = ImageEditorFlowTest.openEditorFromHome(ImageEditorFlowTest.testJpeg(100, 100), false);
        ImageEditorFlowTest.tapEffect(editor, EffectType.EFFECT_TYPE_HEXEDITING);
        assertEquals(View.VISIBLE, editor.mImageView.getVisibility());
        Bitmap first = shown(editor);
        // The glitch's first picture must differ from the loaded image, and changing the slider
        // must then give yet another picture.
        assertFalse(first.sameAs(editor.currentBitmap));
        firstSlider(editor).setProgress(90);
        assertFalse(shown(editor).sameAs(first));

        ImageEditorFlowTest.tapEffect(editor, EffectType.EFFECT_TYPE_PIXELSORT);
        Bitmap unsorted = shown(editor);
        drag(editor.mImageView, 10, 50);
        Bitmap sorted = shown(editor);
        assertFalse(sorted.sameAs(unsorted));
        // the sort starts at the finger: the rows above it stay as they were
        for (int y = 0; y < 10; y++) {
            // Rows 0 to 9 lie above y = 40, where drag puts the finger down, so they must be
            // unchanged pixel for pixel.
            for (int x = 0; x < sorted.getWidth(); x++) assertEquals(unsorted.getPixel(x, y), sorted.getPixel(x, y));
        }
    }

    @Test
    public void applyAsksThenMakesTheGlitchTheNewBaseImage() throws Exception {
        ImageFilterActivity editor = ImageEditorFlowTest.openEditorFromHome(ImageEditorFlowTest.testJpeg(100, 100), false);
        Bitmap opened = editor.currentBitmap;
        ImageEditorFlowTest.tapEffect(editor, EffectType.EFFECT_TYPE_REPEAT);
        // From x 30 to x 30, so this is a tap with only a vertical move from y 40 to 60.
        drag(editor.mImageView, 30, 30);
        Bitmap glitch = shown(editor);
        // click rather than performClick, so the looper idles and the confirmation dialog is shown
        // before it is looked up.
        click(editor.mApplyButton);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After confirming, the editor drops back to no effect. The glitch picture then becomes
        // the pipeline's bitmap, and the image view is hidden.
        assertSame(EffectType.EFFECT_TYPE_NONE, editor.effectType);
        assertTrue(glitch.sameAs(editor.pipeline.getBitmap()));
        assertFalse(opened.sameAs(editor.pipeline.getBitmap()));
        assertEquals(View.GONE, editor.mImageView.getVisibility());
    }

    @Test
    public void resetBackAndHideShowControls() throws Exception {
        ImageFilterActivity editor = ImageEditorFlowTest.openEditorFromHome(ImageEditorFlowTest.testJpeg(100, 100), false);
        ImageEditorFlowTest.tapEffect(editor, EffectType.EFFECT_TYPE_MELTTOSIDE);
        // The hide button toggles the effect strip and the settings panel together. A second press
        // restores both before the settings-only toggle is checked.
        click(editor.mHideButton);
        assertEquals(View.GONE, editor.mEffectList.getVisibility());
        assertEquals(View.GONE, editor.mEffectSettingLayout.getVisibility());
        click(editor.mHideButton);
        assertEquals(View.VISIBLE, editor.mEffectList.getVisibility());
        assertEquals(View.VISIBLE, editor.mEffectSettingLayout.getVisibility());
        ImageEditorFlowTest.assertSettingsToggleHidesAndShows(editor.mHideFilterLayout, editor.mEffectSettingLayout);

        click(editor.findViewById(R.id.button_reset));
        // Reset reloads the image in the background, so the wait needs both the reload and the
        // effect cleared.
        ImageEditorFlowTest.waitFor(() -> editor.imageLoaded && editor.effectType == EffectType.EFFECT_TYPE_NONE);
        assertSame(EffectType.EFFECT_TYPE_NONE, editor.effectType);

        click(editor.findViewById(R.id.button_back));
        // Back only opens a dialog and leaves the editor running.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void gifModeShowsTheGifButtonAndAnimatesAutoEffects() throws Exception {
        ImageFilterActivity editor = ImageEditorFlowTest.openEditorFromHome(ImageEditorFlowTest.testJpeg(100, 100), true);
        // In GIF mode the GIF button replaces the done button, and the strip lists only effects
        // that support GIFs.
        assertEquals(View.VISIBLE, editor.mGIFButton.getVisibility());
        assertEquals(View.GONE, editor.mDoneButton.getVisibility());
        for (com.galdero.vintagemovies.model.EffectItem item : editor.effectList) {
            assertTrue(item.getEffectType().isGifSupported());
        }
        ImageEditorFlowTest.tapEffect(editor, EffectType.EFFECT_TYPE_WOBBLER);
        // The button's label follows the chosen effect: WOBBLER gives an automatic GIF, while
        // QUADRA needs frames made by hand.
        assertEquals("GENERATE AUTO GIF »", editor.mGIFButton.getText().toString());
        ImageEditorFlowTest.tapEffect(editor, EffectType.EFFECT_TYPE_QUADRA);
        assertEquals("CREATE MANUAL GIF »", editor.mGIFButton.getText().toString());
    }
}
