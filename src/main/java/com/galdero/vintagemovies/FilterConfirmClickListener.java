/*
 * On confirm, it selects and saves the activity's selectedIndex effect, closes the dialog and
 * clears isProcessing.
 */
package com.galdero.vintagemovies;

import android.view.View;

class FilterConfirmClickListener implements View.OnClickListener {
    final ImageFilterEffectSelectListener holder;

    FilterConfirmClickListener(final ImageFilterEffectSelectListener imageFilterEffectSelectListener) {
        this.holder = imageFilterEffectSelectListener;
    }

    @Override
    public void onClick(final View v) {
        holder.activity.selectEffect(holder.activity.selectedIndex, true);
        holder.activity.dialog.dismiss();
        holder.activity.isProcessing = false;
    }
}
