/*
 * Shows the owner activity's dialog when the first effect marked selected in its list is locked.
 * It does nothing if the activity is finishing or no effect is selected.
 */
package com.galdero.vintagemovies;

class DialogShowRunnable implements Runnable {
    final ImageFilterEffectSelectListener owner;

    DialogShowRunnable(ImageFilterEffectSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.activity.isFinishing()) {
            int position = -1;
            for(int i = 0; i<owner.activity.effectList.size(); i++){
                if(owner.activity.effectList.get(i).isSelected()) {
                    position = i;
                    break;
                }
            }
            if(position > -1){
                if(owner.activity.effectList.get(position).isLocked()) {
                    owner.activity.dialog.show();
                }
            }
        }
    }
}
