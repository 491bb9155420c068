/*
 * Singleton whose isEnabled decides from Build.TYPE alone: true for every type except user, such
 * as eng or userdebug.
 */
package unnamed;

import android.os.Build;

/** Decides whether flags may be overridden from system properties: only on debuggable builds. */
public final class FlagAccess {
    public static final FlagAccess INSTANCE = new FlagAccess();

    private FlagAccess() {}

    public boolean isEnabled(DataHolder readPolicy) {
        return !"user".equals(Build.TYPE);
    }
}
