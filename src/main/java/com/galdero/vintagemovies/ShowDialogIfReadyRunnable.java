package com.galdero.vintagemovies;

/**
 * Shows pendingDialog only when the first selected item is locked. With nothing selected, i stays
 * -1 and nothing is shown.
 */
class ShowDialogIfReadyRunnable implements Runnable {
    final FilterSelectListener session;

    ShowDialogIfReadyRunnable(FilterSelectListener filterSelectListener) {
        this.session = filterSelectListener;
    }

    @Override
    public void run() {
        if (!this.session.activity.isFinishing()) {
            int i = -1;
            for (int i2 = 0; i2 < this.session.activity.effectItems.size(); i2++) {
                if (((com.galdero.vintagemovies.model.EffectItem) this.session.activity.effectItems.get(i2)).isSelected()) {
                    i = i2;
                    break;
                }
            }
            if (i > -1 && ((com.galdero.vintagemovies.model.EffectItem) this.session.activity.effectItems.get(i)).isLocked()) {
                this.session.activity.pendingDialog.show();
            }
        }
    }
}
