/*
 * Shows the activity's dialog when the first selected effect is locked; it does nothing while the
 * activity is finishing or nothing is selected.
 */
package com.galdero.vintagemovies;

class ShowFilterDialogRunnable implements Runnable {
    final CameraEffectListener holder;

    ShowFilterDialogRunnable(final CameraEffectListener cameraEffectListener) {
        this.holder = cameraEffectListener;
    }

    @Override
    public void run() {
        if (!holder.activity.isFinishing()) {
            // -1 stands for no selection; the loop stops at the first selected item.
            int selectedIndex = -1;
            for (int i = 0; i < holder.activity.effects.size(); i++) {
                if (holder.activity.effects.get(i).isSelected()) {
                    selectedIndex = i;
                    break;
                }
            }
            if (selectedIndex > -1) {
                if (holder.activity.effects.get(selectedIndex).isLocked()) {
                    holder.activity.dialog.show();
                }
            }
        }
    }
}
