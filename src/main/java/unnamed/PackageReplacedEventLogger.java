/*
 * A broadcast handler that turns the package-replaced broadcast into one logged event, with detail
 * text naming the version now installed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Logs that the app was updated: when the system says this package was replaced
 * ({@link Intent#ACTION_MY_PACKAGE_REPLACED}) it logs {@link ClearcutEventCode#PACKAGE_REPLACED}
 * with the version now installed. Other broadcasts are ignored.
 */
public final class PackageReplacedEventLogger extends ListenerHandle {
    private final EventLogger eventLogger;

    public PackageReplacedEventLogger(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than the package-replaced one returns before the package manager is
        // queried or anything is logged.
        if (!Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
            return;
        }
        String version;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The detail is the version name followed by the long code in parentheses; version
            // name 2.1 with code 305 gives "2.1 (305)". getLongVersionCode needs API 28.
            version = info.versionName + " (" + info.getLongVersionCode() + ")";
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can't be looked up, the event is still logged, with "unknown" as the
            // version.
            version = "unknown";
        }
        // The event code is sent as its number, with text such as "updated to 2.1 (305)".
        eventLogger.logWithDetail(ClearcutEventCode.PACKAGE_REPLACED.getNumber(), "updated to " + version);
    }
}
