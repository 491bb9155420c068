/*
 * Keeps the context that activity reads go through. It also has one logger tagged with the class's
 * path, which is static and so shared by every instance.
 */
package unnamed;

import android.content.Context;

/** Reads the device's user activity (screen and device use) for notification scoring; unknown values load as absent. */
public class UserActivityStateImpl {
    public static final Logger2 logger = Logger2.forClass(
            "com/google/android/libraries/notifications/plugins/quality/state/impl/UserActivityStateImpl");

    public final Context context;

    public UserActivityStateImpl(Context context) {
        this.context = context;
    }
}
