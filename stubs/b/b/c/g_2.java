package b.b.c;

import android.app.Activity;

/**
 * Stand-in for the support library's activity, the base class of MainActivity under its
 * obfuscated name. No registry serves it here, so it is the plain platform Activity.
 */
public class g_2 extends Activity {
}
