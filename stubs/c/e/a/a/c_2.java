package c.e.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import c.e.a.e_2;
import c.e.a.g;

/**
 * Colour picker stand-in: a dialog with a row of colour swatches around the hue circle and a
 * preview of the current colour. Touching a swatch picks it; OK reports the picked colour, cancel
 * reports nothing.
 */
public class c_2 {
    private final Context context;
    private int color = Color.WHITE;
    private int density = 8;
    private g selectedListener;
    private String positiveText;
    private a_2 positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    /** Sets the initial colour. */
    public c_2 b(int color) {
        this.color = color;
        return this;
    }

    public c_2 a(e_2.a_2 wheelType) {
        return this;
    }

    /** Sets how many swatches the row shows. */
    public c_2 a(int density) {
        this.density = density;
        return this;
    }

    /** Shows the lightness slider; this picker has none. */
    public c_2 b() {
        return this;
    }

    public c_2 a(g listener) {
        selectedListener = listener;
        return this;
    }

    public c_2 a(String text, a_2 listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public c_2 a(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    /** Builds the dialog. */
    public AlertDialog a() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final View preview = new View(context);
        preview.setBackgroundColor(color);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 80));
        LinearLayout row = new LinearLayout(context);
        final Integer[] swatches = new Integer[density];
        for (int i = 0; i < density; i++) {
            swatches[i] = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            View swatch = new View(context);
            swatch.setBackgroundColor(swatches[i]);
            final int picked = swatches[i];
            swatch.setOnClickListener(v -> {
                color = picked;
                preview.setBackgroundColor(picked);
                if (selectedListener != null) selectedListener.a(picked);
            });
            row.addView(swatch, new LinearLayout.LayoutParams(0, 80, 1f));
        }
        layout.addView(row);
        return new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(positiveText, (dialog, which) -> positiveListener.a(dialog, color, swatches))
                .setNegativeButton(negativeText, negativeListener)
                .create();
    }
}
