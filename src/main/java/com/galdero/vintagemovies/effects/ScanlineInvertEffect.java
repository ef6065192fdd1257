/*
 * Lets a vertical drag negate a band of entries in a per-row float array that is queued as the
 * yInverted uniform. queueCenter sizes the array and fills it with -1. onTouch turns each drag
 * into a negated copy. setInverted and copyInverted replace or copy the stored array, which is
 * allocated only by queueCenter or supplied by setInverted.
 */
package com.galdero.vintagemovies.effects;

import android.view.MotionEvent;

import java.util.Arrays;

public class ScanlineInvertEffect extends UniformFilter {

    private float[] flipped;
    private int maxIndex;
    private int startIndex;
    public float[] copyInverted() {
        float[] ret = new float[flipped.length];
        System.arraycopy(flipped, 0, ret, 0, ret.length);
        return ret;
    }

    @Override
    public void queueCenter(float x, float y) {
        super.queueCenter(x, y);
        // Each entry covers two units of y, so y = 1080 gives maxIndex 540 and 541 entries; any
        // earlier flips are discarded.
        maxIndex = (int)(y / 2f);
        flipped = new float[maxIndex+1];
        Arrays.fill(flipped, -1f);

    }

    @Override
    public void onTouch(float centerx, float centery, int touchEvent) {
        if (touchEvent < 0)
            return;

        // centery from 0 to 1 maps onto rows 0 to maxIndex and is clamped outside that range; with
        // maxIndex 540, 0.5 gives row 270.
        int endIndex = (int)(centery*maxIndex);
        if (endIndex < 0)
            endIndex = 0;
        else if (endIndex > maxIndex)
            endIndex = maxIndex;

        if (touchEvent == MotionEvent.ACTION_DOWN) {
            startIndex = endIndex;
            return;
        }

        // flip the sign of every row between the touch start and the current row;
        // the result is kept only once the touch is released
        float[] mod = new float[maxIndex+1];
        System.arraycopy(flipped, 0, mod, 0, maxIndex+1);

        // Both loops negate the inclusive band, so a start of 10 and an end of 7 negate rows 7 to
        // 10.
        if (endIndex > startIndex) {
            for(int i = startIndex; i<= endIndex; i+=1) {
                mod[i] = -1f * mod[i];
            }
        }else {
            for(int i = startIndex; i>=endIndex; i-=1) {
                mod[i] = -1f * mod[i];
            }
        }
        if (touchEvent == MotionEvent.ACTION_UP)
            System.arraycopy(mod, 0, flipped, 0, maxIndex+1);

        queueFloatArrayUniform("yInverted", mod);
    }

    public void setInverted(float[] flipped) {
        this.flipped = flipped;
        queueFloatArrayUniform("yInverted", flipped);
    }

    protected ScanlineInvertEffect() {
        super(null, null);
    }
}
