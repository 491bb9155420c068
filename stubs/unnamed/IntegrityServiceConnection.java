package unnamed;

import android.content.Context;

/**
 * Stand-in for the connection to Play's integrity service, which the Play Store (a separate app
 * on a phone, not rebuilt here) serves: this host has no such service, so every call fails as
 * where the API is not available (-2).
 */
public final class IntegrityServiceConnection {
    public IntegrityServiceConnection(Context context) {}

    /** Fails {@code call}: the service is not on this host. */
    public void bindAndRun(IntegrityCall call, PlayTaskSource<?> source) {
        call.fail(-2);
    }
}
