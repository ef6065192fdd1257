/*
 * Turns a touch stroke into a profile indexed 0 to 640 along one axis, and passes it to queued
 * uniforms together with the stroke's start and stop points. With orientation 0 the index comes
 * from x and the stored value is y; any other orientation reverses this. setSliceValues,
 * setStartPoint and setStopPoint must run before any touch, because those fields start null.
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import java.util.Arrays;

public class SliceFilter extends UniformFilter {
	private float[] sliceValues;
	private int orientation;
	private PointF startPoint, stopPoint;
	private static int sampleWidth = 640;
	
	private int lastIndex;
	// 0 = not yet decided, 1 = index increasing, 2 = index decreasing
	private int trend;
    
	protected SliceFilter() {
    	super(null, null);
    }
	
	public int getOrientation() { return this.orientation; }
	
	/**
	 * Returns a copy, so callers cannot alter the stroke, while setSliceValues keeps the caller's
	 * own array.
	 */
	public float[] getSliceValues() {
		float[] v = new float[this.sliceValues.length];
		System.arraycopy(this.sliceValues, 0, v, 0, this.sliceValues.length);
		return v;
	}
	
	public PointF getStartPoint() {
		return new PointF(this.startPoint.x, this.startPoint.y);
	}
	
	public PointF getStopPoint() {
		return new PointF(this.stopPoint.x, this.stopPoint.y);
	}
	
	@Override
	public void onTouch(float x, float y, int action) {
		if (action < 0) return;
		
		float position = this.orientation == 0 ? x : y;
		// Example: with orientation 0, x = 0.5 gives index 320; out-of-range positions clamp to 0
		// or 640, so the array needs at least 641 entries.
		int index = (int)(position * SliceFilter.sampleWidth);
		if (index < 0) index = 0;
		else if (index > SliceFilter.sampleWidth) index = SliceFilter.sampleWidth;
		
		if (action == 0) {
			// A touch-down wipes the previous profile and resends direction, which picks up any
			// change made through setIntParam.
			Arrays.fill(sliceValues, 0);
			
			this.startPoint.set(x, y);
			this.stopPoint.set(x, y);
			queuePointUniform("start", this.startPoint);
			queuePointUniform("stop", this.stopPoint);
			queueIntUniform("direction", this.orientation);
			
			this.lastIndex = index;
			this.trend = 0;
			
			this.sliceValues[this.lastIndex] = (this.orientation == 0 ? y : x);
		} else {
			if (this.trend == 0) {
				if (index > this.lastIndex) this.trend = 1;
				else if (index < this.lastIndex) this.trend = 2;
			}
			
			// Moves that stay on the first index, or that later go against the trend, are dropped;
			// an unchanged index after the trend is set just overwrites that slot.
			if (this.trend == 0) return;
			if (this.trend == 1 && index < this.lastIndex) return;
			if (this.trend == 2 && index > this.lastIndex) return;
			
			
			this.sliceValues[index] = (this.orientation == 0 ? y : x);
			
			// linearly interpolate the values between the previous and the current index
			if (this.trend == 1) {
				// Multiplying before dividing keeps the ratio in float. Example: last index 320 at
				// 0.2 and new index 323 at 0.5 fill 321 with 0.3 and 322 with 0.4. An equal index
				// skips the loop, so there is no division by zero.
				for (int i = this.lastIndex + 1; i <= index; i++)
					sliceValues[i] = sliceValues[this.lastIndex] + (sliceValues[index] - sliceValues[this.lastIndex]) * (i - this.lastIndex) / (index - this.lastIndex);
			} else {
				for (int i = this.lastIndex - 1; i >= index; i--)
					sliceValues[i] = sliceValues[this.lastIndex] + (sliceValues[index] - sliceValues[this.lastIndex]) * (this.lastIndex - i) / (this.lastIndex - index);
			}
			stopPoint.set(x, y);
			queuePointUniform("stop", this.stopPoint);
			queueFloatArrayUniform("sliceValue", this.sliceValues);
			
			this.lastIndex = index;
		}
	}
	
	@Override
	public void setIntParam(String name, int value) {
		// For direction only the field changes; the uniform is queued again at the next touch-down
		// or call to setOrientation.
		if (name.equals("direction"))
			this.orientation = value;
		else queueIntUniform(name, value);
	}
	public void setSliceValues(float[] value) {
		this.sliceValues = value;
		queueFloatArrayUniform("sliceValue", this.sliceValues);
	}
	public void setStartPoint(PointF value) {
		this.startPoint = value;
		queuePointUniform("start", this.startPoint);
	}
	public void setStopPoint(PointF value) {
		this.stopPoint = value;
		queuePointUniform("stop", this.stopPoint);
	}
	public void setOrientation(int value) {
		this.orientation = value;
		queueIntUniform("direction", this.orientation);
	}
}
