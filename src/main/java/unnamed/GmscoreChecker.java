/*
 * Holds the Context given at construction in a public final field for callers to read.
 */
package unnamed;

import android.content.Context;

/** Checks the Play services (GMS core) installation of the device. */
public final class GmscoreChecker {
    public final Context context;

    public GmscoreChecker(Context context) {
        this.context = context;
    }
}
