/*
 * Thin static pass-throughs to android.util.Base64 that keep the caller's flags unchanged.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.util.Base64;

/** Base64 with the platform's flags (0 = DEFAULT, 2 = NO_WRAP), as CryptoHelper calls it. */
public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] decode(String text, int flags) {
        // android.util.Base64 throws IllegalArgumentException on malformed input, and this wrapper
        // lets that exception through.
        return Base64.decode(text, flags);
    }

    public static byte[] decode(byte[] input, int flags) {
        return Base64.decode(input, flags);
    }

    public static String encodeToString(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }

    public static byte[] encode(byte[] input, int flags) {
        return Base64.encode(input, flags);
    }
}
