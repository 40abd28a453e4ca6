package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for appcompat's AppCompatResources: the platform loads the drawable. */
public final class AppCompatResources {
    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Loads through the platform only, without AppCompat's older-version vector support.
        return context.getDrawable(resId);
    }
}
