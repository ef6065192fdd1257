/*
 * Checks effect filters directly, with no activity. It builds every EffectType's filter, applies
 * its settings and renders it once; it also checks that WaveFilter keeps a drag's rotation, and
 * that SlicePixelEffect's moving touch point advances on each render.
 */
package com.galdero.vintagemovies.effects;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.galdero.vintagemovies.EffectType;
import com.galdero.vintagemovies.settings.ChoiceParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import b.a.a.b_2;
import media.render.core.pipeline.FilterPipeline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EffectFiltersTest {

    @Test
    public void everyEffectBuildsTakesItsSettingsAndRenders() {
        Bitmap input = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (EffectType type : EffectType.values()) {
            // queueCenter and applySettings queue uniform updates. One render of the 8×8 input
            // must drain all of them.
            UniformFilter filter = EffectFactory.createEffect(RuntimeEnvironment.getApplication(), type);
            filter.queueCenter(720, 1280);
            // Only preview-enabled types are cast to RotatableMeshFilter and given the 1.5 aspect
            // ratio.
            if (type.isPreviewEnabled()) ((RotatableMeshFilter) filter).setAspectRatio(1.5f);
            filter.applySettings(type.getFilter());
            b_2.a(input).a_6(filter).c(null).render(8, 8);
            // The queue is read while holding its monitor. A non-empty queue names the type in the
            // failure message.
            synchronized (filter.pendingTasks) {
                assertTrue(type.name() + " ran its queued uniforms", filter.pendingTasks.isEmpty());
            }
        }
    }

    @Test
    public void dragTurnsTheSceneAndReleaseKeepsTheTurn() {
        WaveFilter filter = new WaveFilter(RuntimeEnvironment.getApplication());
        float[] rest = filter.getModelMatrix();
        filter.onTouch(0.5f, 0.5f, MotionEvent.ACTION_DOWN);
        filter.onTouch(0.7f, 0.5f, MotionEvent.ACTION_MOVE);
        float[] turned = filter.getModelMatrix();
        assertFalse(Arrays.equals(rest, turned));
        filter.onTouch(0.7f, 0.5f, MotionEvent.ACTION_UP);
        // A new drag that does not move must leave the matrix exactly where the released drag put
        // it.
        filter.onTouch(0.5f, 0.5f, MotionEvent.ACTION_DOWN);
        filter.onTouch(0.5f, 0.5f, MotionEvent.ACTION_MOVE);
        assertArrayEquals(turned, filter.getModelMatrix(), 0f);
    }

    @Test
    public void movingFilterWalksItsTouchPointBackFrameByFrame() {
        SlicePixelEffect filter = new SlicePixelEffect(RuntimeEnvironment.getApplication());
        // A copy is read, so the shared static settings stay untouched. The key check confirms
        // that index 1 is the moving choice.
        ChoiceParam moving = EffectType.EFFECT_TYPE_SLICEPIXEL.getFilter().copy().getChoiceParams().get(1);
        assertEquals("moving", moving.getKey());
        filter.setIntParam("moving", 1);
        filter.onTouch(0.9f, 0.5f, MotionEvent.ACTION_MOVE);
        FilterPipeline pipeline = b_2.a(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)).a_6(filter).c(null);
        pipeline.render(4, 4);
        // Starting from x 0.9, each render moves touchX lower. After two renders it is below its
        // first value but still above 0.5.
        float first = filter.touchX;
        pipeline.render(4, 4);
        assertTrue(first < 0.9f && filter.touchX < first && filter.touchX > 0.5f);
        // With moving off, renders leave touchX where it is, so two renders in a row give an equal
        // value.
        filter.setIntParam("moving", 0);
        pipeline.render(4, 4);
        float held = filter.touchX;
        pipeline.render(4, 4);
        assertEquals(held, filter.touchX, 0f);
    }
}
