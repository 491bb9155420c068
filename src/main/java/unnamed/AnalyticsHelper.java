/*
 * Handles the dispatch broadcast. It checks the action and then starts the analytics service
 * through an explicit intent. When the app holds the WAKE_LOCK permission, it acquires a shared
 * wake-lock holder with a one-second timeout. The service start and the wake-lock work happen
 * under one shared lock, so concurrent broadcasts create the holder only once.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Turns the analytics dispatch broadcast into a start of the local AnalyticsService, holding a
 * wake lock (when the app may) until the service has started.
 */
public final class AnalyticsHelper {
    /** Action of the dispatch broadcast and of the service start. */
    public static final String ACTION_DISPATCH = "com.google.android.gms.analytics.ANALYTICS_DISPATCH";
    /** Guards {@link #wakeLock}. */
    public static final Object lock = new Object();
    /** Held from the broadcast until the service starts; null until first needed. */
    public static WakeLockHolder wakeLock;
    /**
     * Timeout given to each acquire, in milliseconds: one second.
     */
    private static final long WAKE_LOCK_TIMEOUT_MILLIS = 1000L;

    /** Starts the service for a dispatch broadcast; any other intent is only logged. */
    public static void handleIntent(Context context, Intent intent) {
        // getInstance switches to the application context, so any context may be passed here.
        AnalyticsLogger logger = AnalyticsContext.getInstance(context).getLogger();
        // A null intent or one with another action returns here, before any service start or
        // wake-lock work.
        if (intent == null || !ACTION_DISPATCH.equals(intent.getAction())) {
            logger.warn("Ignored a broadcast that is not the analytics dispatch");
            return;
        }
        Intent service = new Intent(ACTION_DISPATCH)
                .setClass(context, com.google.android.gms.analytics.AnalyticsService.class);
        // The permission is checked outside the lock; it only decides whether the wake-lock part
        // runs.
        boolean mayWake = context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
        synchronized (lock) {
            // Inside the lock, so the service start and the acquire that follows it are not
            // interleaved with another broadcast's.
            context.startService(service);
            if (!mayWake) {
                // Without the permission the service is still started, only without a wake lock.
                return;
            }
            // Created on first need and then reused by every later broadcast; the lock keeps two
            // broadcasts from each creating one.
            if (wakeLock == null) {
                wakeLock = new WakeLockHolder(context, AnalyticsHelper.class.getName());
            }
            wakeLock.acquire(WAKE_LOCK_TIMEOUT_MILLIS);
        }
    }
}
