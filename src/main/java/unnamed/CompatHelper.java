/*
 * Static helpers: a permission check for this process, and a receiver registration handed to
 * ProcessUtils.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;

/** Permission state of this process, and receiver registration across API levels. */
public final class CompatHelper {
    private CompatHelper() {}

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int permissionState(Context context, String permission) {
        // Passing this process's own pid and uid asks about this app rather than about a caller.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
            IntentFilter filter, int flags) {
        return ProcessUtils.registerReceiver(context, receiver, filter, flags);
    }
}
