// Stand-in for the Android Support library (not its code): Context helpers that forward to the platform.
package android.support.v4.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {}

    public static int getColor(Context context, int colorResId) {
        // Always calls the Context.getColor added in API 23, whereas the library falls back to
        // Resources on older platforms.
        return context.getColor(colorResId);
    }
}
