/*
 * Offers resolvePath, which returns null for any context, path and flag.
 */
package unnamed;

import android.content.Context;

/** State and operations used by GnpModule. */
public final class GnpFlutterFilePathProvider {
    public String resolvePath(Context arg0, String arg1, boolean arg2) {
        return null;
    }
}
