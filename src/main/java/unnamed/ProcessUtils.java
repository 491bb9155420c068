/*
 * Static helpers that find this process's running-process entry, check a permission against this
 * process's own pid and uid, and register broadcast receivers so one call works on every API
 * level. The methods keep no state and do not depend on each other. The receiver helpers branch on
 * the running SDK and pass the export flags only where the platform accepts them.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Process;

/** Process and permission queries, and receiver registration across API levels. */
public final class ProcessUtils {
    private ProcessUtils() {}

    /** The running-process entry of this process, or null when the system does not list it. */
    public static ActivityManager.RunningAppProcessInfo getProcessInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The system service can be absent and the process list can be null, so either case
        // returns null instead of throwing.
        if (am == null || am.getRunningAppProcesses() == null) {
            return null;
        }
        // Entries are matched by pid: the first entry with this process's pid is returned, and no
        // match gives null.
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info;
            }
        }
        return null;
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * Registers the receiver; from API 33 with the export flags (2 RECEIVER_EXPORTED,
     * 4 RECEIVER_NOT_EXPORTED), which older versions do not take.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
            IntentFilter filter, int flags) {
        // Below API 33 the flags are dropped, so the receiver registers with the platform's
        // default export behaviour. The returned Intent is the matching sticky broadcast, or null
        // when there is none.
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }

    /** As above, taking only broadcasts from senders that hold {@code permission}. */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
            IntentFilter filter, String permission, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            // A null scheduler runs onReceive on the main thread, and only senders holding
            // permission reach the receiver.
            return context.registerReceiver(receiver, filter, permission, null, flags);
        }
        return context.registerReceiver(receiver, filter, permission, null);
    }
}
