/*
 * Shows the activity's pending dialog when the currently selected effect is locked, and does
 * nothing once the activity is finishing.
 */
package com.galdero.vintagemovies;

class ShowDialogIfReadyRunnable implements Runnable {
    final FilterSelectListener session;

    ShowDialogIfReadyRunnable(FilterSelectListener filterSelectListener) {
        this.session = filterSelectListener;
    }

    @Override
    public void run() {
        if (!this.session.activity.isFinishing()) {
            // i stays -1 when no item is selected; the scan stops at the first selected item.
            int i = -1;
            for (int j = 0; j < this.session.activity.effectItems.size(); j++) {
                if (this.session.activity.effectItems.get(j).isSelected()) {
                    i = j;
                    break;
                }
            }
            // With i = -1 the && short-circuits before get(i), so an empty selection shows
            // nothing.
            if (i > -1 && this.session.activity.effectItems.get(i).isLocked()) {
                this.session.activity.pendingDialog.show();
            }
        }
    }
}
