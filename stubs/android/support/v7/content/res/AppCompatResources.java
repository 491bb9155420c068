// Stand-in for the Android Support AppCompat library (not its code): resource helpers that forward to the platform.
package android.support.v7.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
    private AppCompatResources() {}

    public static Drawable getDrawable(Context context, int resId) {
        // A plain platform lookup, whereas the library also inflates vector drawables on older
        // platforms.
        return context.getDrawable(resId);
    }
}
