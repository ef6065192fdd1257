/*
 * Maps seek bar progress, read as a percentage, onto a float setting, stores the value and reports
 * it to the activity under the setting's key.
 */
package com.galdero.vintagemovies;

import android.widget.SeekBar;

import com.galdero.vintagemovies.settings.FloatParam;

class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    final BasePremiumActivity activity;
    final FloatParam setting;
    final float range;

    SeekBarProgressListener(BasePremiumActivity activity, FloatParam setting, float range) {
        this.activity = activity;
        this.setting = setting;
        this.range = range;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // value = min + progress * range / 100, computed in float before widening; for example min
        // 0.2, range 0.6 and progress 50 give 0.2 + 0.3 = 0.5.
        double value = (double) setting.getMin() +
                (double) (progress * range / 100.0f);

        float fvalue = (float) value;
        setting.setValue(Double.valueOf(fvalue));
        activity.onFloatValueChanged(setting.getKey(), fvalue);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
