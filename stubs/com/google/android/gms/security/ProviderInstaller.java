// Stand-in for Google Play services' com.google.android.gms.security.ProviderInstaller (the
// security-provider installer that Play services, a separate app on a phone, supplies).
package com.google.android.gms.security;

import android.content.Context;

/**
 * Installs Play services' up-to-date security provider into the process. Play services is not on
 * this host, so the platform's own provider stays in place and the call returns.
 */
public final class ProviderInstaller {
    private ProviderInstaller() {}

    public static void installIfNeeded(Context context) {
        // Null gives IllegalArgumentException here, not Play services' NullPointerException.
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
    }
}
