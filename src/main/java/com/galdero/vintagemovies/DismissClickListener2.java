/*
 * Re-applies the selected effect with the true flag, closes the output dialog and clears the
 * activity's cancelled flag.
 */
package com.galdero.vintagemovies;

import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final VideoEffectSelectListener owner;
    DismissClickListener2(VideoEffectSelectListener _owner) {
        owner = _owner;
    }

    public void onClick(View v) {
        owner.activity.selectEffect(owner.activity.selectedIndex, true);
        owner.activity.outputDialog.dismiss();
        owner.activity.cancelled = false;
    }
}
