/*
 * Toasts that the effect at owner.index is unlocked, closes the dialog and clears isProcessing.
 */
package com.galdero.vintagemovies;

import android.widget.Toast;

class UnlockedToastRunnable implements Runnable {
    final AdButtonCallback holder;

    UnlockedToastRunnable(final AdButtonCallback adButtonCallback) {
        this.holder = adButtonCallback;
    }

    @Override
    public void run() {
        final AdLoadClickListener owner = this.holder.owner;
        final ImageFilterActivity activity = owner.holder.activity;
        Toast.makeText(activity, "Filter " + owner.holder.activity.effectList.get(owner.index).getName() + " is unlocked!", Toast.LENGTH_SHORT).show();
        activity.dialog.dismiss();
        activity.isProcessing = false;
        // It then unlocks that item, refreshes only its row and selects it with saveState true.
        activity.effectList.get(owner.index).setLocked(false);
        activity.effectAdapter.notifyItemChanged(owner.index);
        activity.selectEffect(owner.index, true);
    }
}
