/*
 * Opens a color picker dialog seeded with the color source's current color and wires in three
 * helpers, each holding this listener as parent: ColorPickerDismissListener,
 * ColorPickerConfirmListener on OK and DialogNoOpClickListener on Cancel.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;
import android.view.View;

import com.galdero.vintagemovies.settings.ColorSource;

import c.e.a.a.c_2;
import c.e.a.e_2;

class ColorPickerOpenClickListener implements View.OnClickListener {
    final BasePremiumActivity activity;
    final ColorSource colorSource;
    final View view;

    ColorPickerOpenClickListener(BasePremiumActivity activity, ColorSource colorSource, View view) {
        this.activity = activity;
        this.colorSource = colorSource;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Channels are floats in 0..1, scaled to 0..255 and truncated; for example 0.5 becomes
        // 127, since 127.5 is cast down.
        int selectedColor = activity.rgbToColor((int) (colorSource.getColor()[0] * 255f), (int) (colorSource.getColor()[1] * 255f),
                (int) (colorSource.getColor()[2] * 255f));

        c_2 builder = c_2.a(activity);
        builder.b(selectedColor);
        builder.a(e_2.a_2.FLOWER);
        builder.a(8);
        builder.b();
        builder.a(new ColorPickerDismissListener(this));
        builder.a(activity.getResources().getString(android.R.string.ok), new ColorPickerConfirmListener(this));
        builder.a(activity.getResources().getString(android.R.string.cancel),
                new DialogNoOpClickListener(this));

        // A new dialog is built on every click, so each opening starts from the color currently
        // stored in the source.
        Dialog dialog = builder.a();
        dialog.show();
    }
}
