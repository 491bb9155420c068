/*
 * An immutable pair of the Intent to bind with and the UserHandle to bind as, both fixed at
 * construction.
 */
package unnamed;

import android.content.Intent;
import android.os.UserHandle;

/** A service to bind to: the bind intent and the user to bind as. */
public final class BindTarget {
    public final Intent intent;
    public final UserHandle user;

    public BindTarget(Intent intent, UserHandle user) {
        this.intent = intent;
        this.user = user;
    }
}
