/*
 * Builds callables that report contacts-read access; the permission is checked each time a
 * callable runs, not when it is made, so a later grant or revoke is seen.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import java.util.concurrent.Callable;

/** Makes the source of whether the user has let the app read the contacts. */
public final class PermissionSourceFactory {
    private final Context context;

    public PermissionSourceFactory(Context context) {
        this.context = context;
    }

    /** With {@code readContacts} the source is whether READ_CONTACTS is granted; without, it always is. */
    public Callable<Boolean> create(boolean readContacts) {
        // Short-circuit: with readContacts false the permission is never queried and the result is
        // true.
        return () -> !readContacts
                || context.checkSelfPermission(Manifest.permission.READ_CONTACTS)
                        == PackageManager.PERMISSION_GRANTED;
    }
}
