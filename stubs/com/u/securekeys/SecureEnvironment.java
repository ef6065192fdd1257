package com.u.securekeys;

import android.content.Context;

/**
 * Stand-in for the key store that hides the app's strings (shader sources, uniform names) and GL
 * constants. It holds no values: a key stands for itself as a string and for 0 as a number.
 */
public class SecureEnvironment {
    public static void a(Context context) {
    }

    public static String b(String key) {
        return key;
    }

    public static long a(String key) {
        return 0;
    }
}
