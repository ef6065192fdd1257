package com.galdero.vintagemovies;

class CancelButtonRunnable3 implements Runnable {
    final UnlockClickListener owner;
    CancelButtonRunnable3(UnlockClickListener _owner) {
        owner = _owner;
    }

    public void run() {
        // Restores the button to a clickable Cancel state.
        owner.button.setText("Cancel");
        owner.button.setEnabled(true);
    }
}
