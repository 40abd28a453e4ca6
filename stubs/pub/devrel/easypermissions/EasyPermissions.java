package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the EasyPermissions helper: checks and asks for runtime permissions, and sorts a
 * request's result for the PermissionCallbacks.
 */
public final class EasyPermissions {
    private EasyPermissions() {
    }

    /**
     * What EasyPermissions tells the asking activity once a request is answered.
     */
    public interface PermissionCallbacks {
        /** Some of the permissions asked for with this request code were denied. */
        void onPermissionsDenied(int requestCode, List<String> denied);

        /** Some of the permissions asked for with this request code were granted. */
        void onPermissionsGranted(int requestCode, List<String> granted);
    }

    /** Whether every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        // No platform-version check: the real helper reports true below Android 6.0, where Context
        // has no checkSelfPermission.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions; the rationale is not shown by this stand-in. */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... permissions) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** Hands a request's result to the callbacks: the granted ones first, then the denied ones. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallbacks callbacks) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // The real helper also runs the receiver's AfterPermissionGranted methods once all are
        // granted; this stub does not.
        if (!granted.isEmpty()) {
            callbacks.onPermissionsGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            callbacks.onPermissionsDenied(requestCode, denied);
        }
    }
}
