/*
 * Static Base64 helpers and a converter that reshapes a four-part dot-joined token into five
 * URL-safe parts, splitting the trailing 16-byte GCM tag off the ciphertext.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.util.Base64;

/**
 * Base64 helpers of the component (flags as in android.util.Base64), plus the compact form of an
 * encrypted PIN block.
 */
public final class Base64Util {
    /** Bytes of the AES-GCM authentication tag at the end of a GCM ciphertext. */
    static final int GCM_TAG_BYTES = 16;

    private Base64Util() {
    }

    /**
     * Behaves exactly like encodeBase64 below.
     */
    public static String encode(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }

    public static String encodeBase64(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }

    public static byte[] decode(String text, int flags) {
        return Base64.decode(text, flags);
    }

    public static byte[] decode(byte[] input, int flags) {
        return Base64.decode(input, flags);
    }

    /**
     * Turns "header.wrappedKey.iv.ciphertextWithTag" (Base64 parts, the header already URL-safe)
     * into JWE compact form: five URL-safe unpadded parts, the GCM tag split off the ciphertext
     * as the last one. Input that does not have four parts is returned unchanged.
     */
    public static String buildCompactToken(String token) {
        // The dot is escaped because split takes a regex. Trailing empty parts are dropped, so
        // "a.b.c." yields three parts.
        String[] parts = token.split("\\.");
        // Anything other than four parts, including the trailing-dot case, is returned as it came
        // in.
        if (parts.length != 4) {
            return token;
        }
        // Every part except the header is re-encoded without padding or line breaks in the
        // URL-safe alphabet.
        int flags = Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE;
        byte[] sealed = Base64.decode(parts[3], Base64.NO_WRAP);
        // The last 16 bytes are the tag. A 48-byte input gives a 32-byte cipher and a 16-byte tag.
        // Input under 16 bytes gives an empty cipher, and all of its bytes go to the tag.
        int split = Math.max(0, sealed.length - GCM_TAG_BYTES);
        byte[] cipher = new byte[split];
        byte[] tag = new byte[sealed.length - split];
        System.arraycopy(sealed, 0, cipher, 0, split);
        System.arraycopy(sealed, split, tag, 0, tag.length);
        // The header is copied verbatim; only the parts after it are decoded and encoded again.
        return parts[0]
                + "." + Base64.encodeToString(Base64.decode(parts[1], Base64.NO_WRAP), flags)
                + "." + Base64.encodeToString(Base64.decode(parts[2], Base64.NO_WRAP), flags)
                + "." + Base64.encodeToString(cipher, flags)
                + "." + Base64.encodeToString(tag, flags);
    }
}
