package d.c.a.b;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import h.a.a.c_2;

/**
 * Stand-in for a permissions helper under its obfuscated name: checks and asks for runtime
 * permissions, and sorts a request's result for the h.a.a.c_2 callbacks.
 */
public final class a_2 {
    private a_2() {
    }

    /** Whether every one of the permissions is granted. */
    public static boolean j(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions; the rationale is not shown by this stand-in. */
    public static void v(Activity activity, String rationale, int requestCode, String... permissions) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** Hands a request's result to the callbacks: the granted ones to j, the denied ones to g. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, c_2 callbacks) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        if (!granted.isEmpty()) {
            callbacks.j(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            callbacks.g(requestCode, denied);
        }
    }
}
