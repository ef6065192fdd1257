package com.galdero.vintagemovies;

/**
 * Re-enables the owner's button and labels it Cancel.
 */
class CancelButtonRunnable2 implements Runnable {
    final AdButtonClickListener owner;

    CancelButtonRunnable2(AdButtonClickListener application) {
        this.owner = application;
    }

    @Override
    public void run() {
        this.owner.button.setText("Cancel");
        this.owner.button.setEnabled(true);
    }
}
