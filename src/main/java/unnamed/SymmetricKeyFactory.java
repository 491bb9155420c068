/*
 * Checks that caller-supplied key bytes have a length the method allows and returns them in a
 * ValueHolder without generating anything. For AES with GCM, a 16-byte or 32-byte key passes,
 * while a 24-byte key throws InvalidAlgorithmParameterException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/** Validates raw symmetric key bytes and wraps them for the given encryption method. */
public final class SymmetricKeyFactory {

  public static final ClassLogger logger =
      ClassLogger.forClassName(
          (String) "com/google/nbu/paisa/flutter/plugins"
            + "/securekey/SymmetricKey");

  public static ValueHolder create(
      EncryptionMethod encryptionMethod, byte[] key)
      throws GeneralSecurityException {
    switch (encryptionMethod) {
      case AES_WITH_GCM:
        // A null key throws NullPointerException here.
        final int keySize = key.length;
        if (keySize != 16 && keySize != 32) {
          throw new InvalidAlgorithmParameterException(
              String.format("Invalid AES key size, expected 16 or 32, but got %d", keySize));
        }
        return new ValueHolder<>(key);
      default:
        // AES_WITH_GCM is the only constant, so current values never reach this branch; a null
        // method throws NullPointerException at the switch.
        throw new IllegalArgumentException(
            "Unsupported encryption method: " + encryptionMethod.name());
    }
  }
}
