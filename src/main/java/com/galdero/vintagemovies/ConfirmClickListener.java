package com.galdero.vintagemovies;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final FilterSelectListener holder;

    ConfirmClickListener(FilterSelectListener listener) {
        this.holder = listener;
    }

    @Override
    public void onClick(View v) {
        FilterSelectListener filterSelectListener = this.holder;
        // Applies the chosen effect again with the flag set to true, then closes the pending
        // dialog and clears finishing.
        filterSelectListener.activity.selectEffect(filterSelectListener.context, filterSelectListener.activity.selectedEffectIndex, true);
        this.holder.activity.pendingDialog.dismiss();
        this.holder.activity.finishing = false;
    }
}
