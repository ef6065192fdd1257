/*
 * Confirm callback for the color picker opened by ColorPickerOpenClickListener: it paints the
 * parent's view with the chosen color, stores the color as a float array in the color source, and
 * reports that array to the activity under the source's key.
 */
package com.galdero.vintagemovies;

import android.content.DialogInterface;

import c.e.a.a.a_2;

class ColorPickerConfirmListener implements a_2 {
    final ColorPickerOpenClickListener parent;

    ColorPickerConfirmListener(ColorPickerOpenClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        parent.view.setBackgroundColor(selectedColor);
        parent.colorSource.setColor(parent.activity.colorToFloatArray(selectedColor));
        parent.activity.onFloatArrayChanged(parent.colorSource.getKey(), parent.activity.colorToFloatArray(selectedColor));
    }
}
