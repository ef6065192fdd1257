/*
 * Resets the AdLoadClickListener's button to an enabled button labelled Cancel.
 */
package com.galdero.vintagemovies;

class CancelButtonRunnable implements Runnable {
    final AdLoadClickListener task;

    CancelButtonRunnable(final AdLoadClickListener adLoadClickListener) {
        this.task = adLoadClickListener;
    }

    @Override
    public void run() {
        this.task.button.setText("Cancel");
        this.task.button.setEnabled(true);
    }
}
