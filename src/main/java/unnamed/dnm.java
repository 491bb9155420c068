/*
 * Adds nothing to dsn, so every call it submits fails the way dsn's calls do.
 */
package unnamed;

import android.content.Context;

/**
 * Play services client of the Google accounts API.
 */
public final class dnm extends dsn {
    public dnm(Context context) {
        super(context);
    }
}
