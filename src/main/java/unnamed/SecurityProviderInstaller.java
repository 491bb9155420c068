/*
 * Wraps Play services' ProviderInstaller so callers can update the security provider with one
 * static call.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.security.ProviderInstaller;

/**
 * Brings the process's security provider up to date through Play services before TLS sockets are
 * made. Play services missing or needing repair is reported as {@link ServicesException} or
 * {@link RepairableException}.
 */
public final class SecurityProviderInstaller {
    private SecurityProviderInstaller() {}

    public static void install(Context context) throws ServicesException, RepairableException {
        // Does nothing when the provider is already current; it may block while updating, so call
        // it off the main thread.
        ProviderInstaller.installIfNeeded(context);
    }
}
