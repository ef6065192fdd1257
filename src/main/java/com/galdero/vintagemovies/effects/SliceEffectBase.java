/*
 * Turns a touch drag into a per-index profile for a shader. The position along one axis becomes an
 * index from 0 to 640, and the other coordinate is stored in sliceValues at that index. Touch-down
 * resets the profile, and later moves fill it in one direction only, interpolating between
 * samples. Each accepted move queues the stop point and the whole array. Getters return copies and
 * setters keep the passed objects; sliceValues, startPoint and stopPoint must be set before
 * onTouch runs.
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import java.util.Arrays;

public class SliceEffectBase extends UniformFilter {
    /**
     * Indices reach 640 inclusive, so sliceValues needs at least 641 entries.
     */
    private static int DEFAULT_SIZE = 640;
    private float[] sliceValues;
    private int lastIndex;
    // 0 = not decided yet, 1 = moving towards higher indices, 2 = towards lower indices
    private int trend;
    /**
     * 0 uses x as the index axis and stores y; any other value swaps the two.
     */
    private int direction;
    private PointF startPoint;
    private PointF stopPoint;

    public int getDirection() {
        return this.direction;
    }

    public float[] getSliceValues() {
        float[] outputValues = new float[this.sliceValues.length];
        System.arraycopy(this.sliceValues, 0, outputValues, 0, this.sliceValues.length);
        return outputValues;
    }

    public PointF getStartPoint() {
        return new PointF(this.startPoint.x, this.startPoint.y);
    }

    public PointF getStopPoint() {
        return new PointF(this.stopPoint.x, this.stopPoint.y);
    }

    @Override
    public void onTouch(float x, float y, int status) {
        // Negative status is ignored, 0 starts a drag and any positive value continues it.
        if (status < 0) {
            return;
        }
        float k = this.direction == 0 ? x : y;
        // For example, x = 0.5 with direction 0 gives index 320; positions outside 0..1 clamp to 0
        // or 640.
        int i = (int) (k * DEFAULT_SIZE);
        if (i < 0) {
            i = 0;
        } else if (i > DEFAULT_SIZE) {
            i = DEFAULT_SIZE;
        }
        // Resending direction here is how a value stored by setIntParam reaches the shader.
        if (status == 0) {
            Arrays.fill(this.sliceValues, 0.0f);
            this.startPoint.set(x, y);
            this.stopPoint.set(x, y);
            this.queuePointUniform("start", this.startPoint);
            this.queuePointUniform("stop", this.stopPoint);
            this.queueIntUniform("direction", this.direction);
            this.lastIndex = i;
            this.trend = 0;
            this.sliceValues[this.lastIndex] = this.direction == 0 ? y : x;
            return;
        }
        if (this.trend == 0) {
            if (i > this.lastIndex) {
                this.trend = 1;
            } else if (i < this.lastIndex) {
                this.trend = 2;
            }
        }
        // Repeats of the last index before a trend exists, and moves against the trend, are
        // dropped without queuing anything.
        if (this.trend == 0) {
            return;
        } else if (this.trend == 1 && i < this.lastIndex) {
            return;
        } else if (this.trend == 2 && i > this.lastIndex) {
            return;
        } else {
            // Example: lastIndex 10 holding 0.2 and i = 14 holding 0.6 give index 12 the value 0.2
            // + 0.4 * 2 / 4 = 0.4. If i equals lastIndex, neither loop runs and only that value is
            // replaced, so nothing divides by zero.
            this.sliceValues[i] = this.direction == 0 ? y : x;
            // linearly interpolate the values between the last and the current index
            int n;
            if (this.trend == 1) {

                for (n = this.lastIndex + 1; n <= i; ++n) {
                    this.sliceValues[n] = this.sliceValues[this.lastIndex] + (this.sliceValues[i] - this.sliceValues[this.lastIndex]) * (n - this.lastIndex) / (i - this.lastIndex);
                }
            } else {
                for (n = this.lastIndex - 1; n >= i; --n) {
                    this.sliceValues[n] = this.sliceValues[this.lastIndex] + (this.sliceValues[i] - this.sliceValues[this.lastIndex]) * (this.lastIndex - n) / (this.lastIndex - i);
                }
            }
            this.stopPoint.set(x, y);
            this.queuePointUniform("stop", this.stopPoint);
            this.queueFloatArrayUniform("sliceValue", this.sliceValues);
            this.lastIndex = i;
        }
    }

    /**
     * The caller's PointF is kept, so the next touch-down modifies it in place.
     */
    public void setStartPoint(PointF startPoint) {
        this.startPoint = startPoint;
        this.queuePointUniform("start", this.startPoint);
    }

    /**
     * Direction is stored without being queued; the shader sees it after the next touch-down or a
     * setDirection call.
     */
    @Override
    public void setIntParam(String name, int value) {
        switch (name) {
            case "direction":
                this.direction = value;
                break;
            default:
                this.queueIntUniform(name, value);
                break;
        }
    }

    public void setSliceValues(float[] sliceValues) {
        this.sliceValues = sliceValues;
        this.queueFloatArrayUniform("sliceValue", this.sliceValues);
    }

    public void setStopPoint(PointF stopPoint) {
        this.stopPoint = stopPoint;
        this.queuePointUniform("stop", this.stopPoint);
    }

    public void setDirection(int direction) {
        this.direction = direction;
        this.queueIntUniform("direction", this.direction);
    }

    protected SliceEffectBase() {
        super(null, null);
    }
}
