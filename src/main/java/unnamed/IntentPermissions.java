/*
 * Static-only helper. grant passes both arguments to Checks.checkNotNull, then returns a new
 * PermissionScope.
 */
package unnamed;

import android.content.Intent;

/** Opens the scope an intent is launched in, acknowledging the restricted API it uses. */
public final class IntentPermissions {
    private IntentPermissions() {}

    public static PermissionScope grant(Intent intent, TraceFlags acknowledgement) {
        Checks.checkNotNull(intent);
        Checks.checkNotNull(acknowledgement);
        return new PermissionScope();
    }
}
