/*
 * Lazily creates one bold sans-serif-medium typeface and caches it in a static field for every
 * later caller.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** The typeface of emphasised text on the credential screens: the bold system sans-serif. */
public final class TypefaceProvider {
    private static Typeface typeface;

    private TypefaceProvider() {
    }

    /**
     * Synchronized, so concurrent first calls create the typeface only once.
     */
    public static synchronized Typeface getTypeface(Context context) {
        if (typeface == null) {
            typeface = Typeface.create("sans-serif-medium", Typeface.BOLD);
        }
        return typeface;
    }
}
