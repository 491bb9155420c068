/*
 * Finds out whether the Play services package is installed, and how its version compares with a
 * minimum, by asking the package manager. The int method is the base of the other two checks:
 * checkServiceVersion forwards to it unchanged, and the task-returning method calls it with a
 * minimum of 0. One shared INSTANCE is exposed, and the class keeps no state.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks that Play services are installed and recent enough. */
public class PlayServicesAvailability implements gqr {
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

    /** 0 when Play services are at least {@code minVersion}, 2 when older, 1 when missing. */
    public int checkAvailability(Context context, int minVersion) {
        try {
            long version = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
            // The long version code is compared with the widened int minimum; for example, version
            // 230000 against minVersion 240000 gives 2.
            return version >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    /**
     * A task that succeeds when Play services, which serve the client's API, are installed, and
     * otherwise fails with {@link ApiUnavailableSignal} (status 17, API unavailable).
     */
    @Override
    public PendingTask checkAvailability(Object client) {
        Context context = ((ApiClient) client).context;
        // With a minimum of 0, any installed version gives 0, so only a missing package makes the
        // task fail.
        boolean installed = checkAvailability(context, 0) == 0;
        // The check is done before the task is built, so the task only turns that captured boolean
        // into success or an ApiUnavailableSignal.
        PendingTask task = new PendingTask(() -> {
            if (!installed) {
                throw new ApiUnavailableSignal(new com.google.android.gms.common.api.Status(17, "API unavailable", null, null));
            }
            return null;
        });
        task.run();
        return task;
    }

    @Override
    public int checkServiceVersion(Context context, int minVersion) {
        return checkAvailability(context, minVersion);
    }
}
