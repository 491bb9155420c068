/*
 * Its only method, a, takes a Context and always returns null.
 */
package unnamed;

import android.content.Context;

/** Helper of the app runtime. */
public final class jkh {
    public static jkh a(Context arg0) {
        return null;
    }
}
