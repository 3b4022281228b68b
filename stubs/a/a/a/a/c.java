package a.a.a.a;

import android.content.Context;

/**
 * Stand-in for the crash-reporting SDK's starter, which Preference.onCreate calls with its kits.
 * It starts nothing and reports nothing.
 */
public final class c {

    private c() {
    }

    public static void a(Context context, Object... kits) {
    }
}
