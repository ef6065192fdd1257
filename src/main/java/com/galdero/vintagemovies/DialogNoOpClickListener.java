/*
 * Cancel-button handler given to the color picker dialog; its click callback takes no action.
 */
package com.galdero.vintagemovies;

import android.content.DialogInterface;

class DialogNoOpClickListener implements DialogInterface.OnClickListener {
    final ColorPickerOpenClickListener parent;

    DialogNoOpClickListener(ColorPickerOpenClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // nop
    }
}
