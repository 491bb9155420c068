/*
 * Checks a requested encryption method and the raw key bytes, then wraps the key as an AES
 * SecretKeySpec paired with an empty output prefix. Any other method or key length fails with
 * IllegalArgumentException.
 */
package unnamed;

import javax.crypto.spec.SecretKeySpec;

/**
 * Raw AES keys of the secure-key plugin's symmetric encryption (AES-GCM, the only supported
 * method). A raw key has no output prefix: ciphertexts start directly with the IV.
 */
public final class SymmetricKeyManager {
    public static final Logger2 logger =
            Logger2.forClassName("com/google/nbu/paisa/flutter/plugins/securekey/SymmetricKey");

    private static final byte[] NO_PREFIX = new byte[0];

    private SymmetricKeyManager() {}

    /**
     * The key for {@code method} made from the raw {@code key} bytes (first) and the output prefix
     * of its ciphertexts (second).
     */
    public static ValuePair loadKey(EncryptionMethod method, byte[] key) {
        // Only the method with ordinal 0 passes, and null is refused here rather than failing
        // later.
        if (method == null || method.ordinal() != 0) {
            throw new IllegalArgumentException("Unsupported encryption method: " + method);
        }
        // For example, a 24-byte key fails this check; only 16-byte and 32-byte keys pass.
        if (key == null || (key.length != 16 && key.length != 32)) {
            throw new IllegalArgumentException("AES key must be 16 or 32 bytes.");
        }
        return new ValuePair(new SecretKeySpec(key, "AES"), NO_PREFIX);
    }
}
