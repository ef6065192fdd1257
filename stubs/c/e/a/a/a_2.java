package c.e.a.a;

import android.content.DialogInterface;

/**
 * Colour picker stand-in: told of the chosen colour when the user confirms.
 */
public interface a_2 {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
