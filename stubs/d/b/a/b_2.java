package d.b.a;

import android.os.Build;

/**
 * Stand-in for the analytics SDK's platform check, under its obfuscated name.
 */
public final class b_2 {
    private b_2() {
    }

    /** Whether the analytics can run on this platform version. */
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 16;
    }
}
