/*
 * Listener handed to the color picker builder; its a(int) callback ignores the color it receives.
 */
package com.galdero.vintagemovies;

import c.e.a.g;

class ColorPickerDismissListener implements g {
    final ColorPickerOpenClickListener parent;

    ColorPickerDismissListener(ColorPickerOpenClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(int color) {
        // nop
    }
}
