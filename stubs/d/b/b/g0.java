package d.b.b;

import android.content.Context;

/** Stand-in for the analytics SDK's holder of the application context, under its obfuscated name. */
public final class g0 {
    public static Context a;
}
