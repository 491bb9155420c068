/*
 * Holds the Android context passed at construction in a package-visible final field, for code in
 * the same package to read.
 */
package unnamed;

import android.content.Context;

/** State and operations used by DefaultPopulousComponent. */
public final class ServiceDependencies {
    final Context p0;

    public ServiceDependencies(Context arg0) {
        this.p0 = arg0;
    }
}
