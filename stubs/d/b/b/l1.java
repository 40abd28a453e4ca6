package d.b.b;

import android.util.Log;

/**
 * Stand-in for the analytics SDK's logger, under its obfuscated name: a is whether logging is
 * enabled and b the log level, as the app sets them; messages go to android.util.Log.
 */
public final class l1 {
    public static boolean a = true;
    public static int b = Log.WARN;

    public static void b(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
