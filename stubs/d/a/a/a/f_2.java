package d.a.a.a;

import android.content.Context;

/**
 * Stand-in for the crash-reporting framework's start-up. Nothing is started.
 */
public class f_2 {
    public static void a(Context context, Object... kits) {
    }
}
