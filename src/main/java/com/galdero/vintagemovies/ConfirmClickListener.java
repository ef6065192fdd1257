package com.galdero.vintagemovies;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final FilterSelectListener holder;

    ConfirmClickListener(FilterSelectListener listener) {
        this.holder = listener;
    }

    @Override
    public void onClick(View v) {
        // Applies the chosen effect again with the flag set to true, then closes the pending
        // dialog and clears busy.
        this.holder.activity.selectEffect(this.holder.context, this.holder.activity.selectedEffectIndex, true);
        this.holder.activity.pendingDialog.dismiss();
        this.holder.activity.busy = false;
    }
}
