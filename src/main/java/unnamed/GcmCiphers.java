/*
 * Creates AES-GCM ciphers, together with the GCM parameters (a 128-bit tag and an IV slice) used
 * to initialise them.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/** AES-GCM ciphers with 128-bit tags. */
public final class GcmCiphers {
    private GcmCiphers() {}

    public static AlgorithmParameterSpec paramsFor(byte[] iv, int offset, int length) {
        // Only the length bytes of iv starting at offset serve as the IV.
        return new GCMParameterSpec(128, iv, offset, length);
    }

    public static Cipher newCipher() throws GeneralSecurityException {
        return Cipher.getInstance("AES/GCM/NoPadding");
    }
}
