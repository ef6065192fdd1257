/*
 * Wraps Toast.makeText with the short duration. It has to be called on a thread with a Looper,
 * normally the UI thread.
 */
package com.galdero.vintagemovies.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast with the given text.
 */
public class ToastUtils {
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
