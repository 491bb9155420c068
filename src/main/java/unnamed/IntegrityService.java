/*
 * Bundles what a call to the integrity service needs: the context, the package name read once from
 * it, a logger for the given tag, and the connection, which may be null.
 */
package unnamed;

import android.content.Context;

/**
 * The app's side of Play's integrity service: its context and package, the log, and the
 * connection its calls run on (null for a client that needs the Play Store while none is
 * installed).
 */
public final class IntegrityService {
    public final Context context;
    public final String packageName;
    public final IntegrityLogger logger;
    public final IntegrityServiceConnection connection;

    public IntegrityService(Context context, String tag, IntegrityServiceConnection connection) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.logger = new IntegrityLogger(tag);
        this.connection = connection;
    }
}
