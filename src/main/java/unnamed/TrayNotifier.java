package unnamed;

import android.content.Intent;

/**
 * Handles an intent of the notification system tray (a tap, dismissal or action on a posted
 * notification). This is what the "systemtray" entry of the {@link ServiceRegistry} provides.
 */
public interface TrayNotifier {
    /**
     * Handles the tray intent.
     *
     * @param intent the intent the tray delivered
     * @param timeout when the handling must be done by, or absent
     * @param startMicros when the intent was received, in microseconds since the epoch
     */
    void post(Intent intent, SystemInfo timeout, long startMicros);
}
