/*
 * Holds only the Context it was built with, in a field visible to the package.
 */
package unnamed;

import android.content.Context;

/** State and operations used by FlutterBaseApplication. */
public final class SharedPrefsStore {
    final Context p0;

    public SharedPrefsStore(Context arg0) {
        this.p0 = arg0;
    }
}
