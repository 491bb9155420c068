/*
 * Returns the integer id supplied by the application context when it implements IdProvider.
 * Returns null when it does not, or when getting the application context throws a
 * RuntimeException.
 */
package unnamed;

import android.content.Context;

public final class AppIdResolver {
    private static volatile Integer cachedId;

    public static Integer resolve(Context context) {
        Context app;
        try {
            app = context.getApplicationContext();
        } catch (RuntimeException e) {
            return null;
        }
        if (app instanceof IdProvider) {
            return ((IdProvider) app).getId();
        }
        return null;
    }
}
