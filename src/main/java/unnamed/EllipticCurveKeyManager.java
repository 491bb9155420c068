package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.StrongBoxUnavailableException;

import j$.util.Optional;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.Calendar;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

/**
 * Class for wrapping Elliptic curve keys in KeyStore.
 *
 */
public final class EllipticCurveKeyManager {

  /**
   * Log sites in this class report under the EllipticCurveSecureKey name and paths rather than
   * this class's name.
   */
  public static final Logger2 logger =
      Logger2.forClassName("com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey");

  // Checks whether the Keystore entry for the key can actually be accessed and used.
  public static boolean isKeyUsable(String keyAlias)
      throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
          CertificateException {
    // A missing or unrecoverable key gives false. A key that initSign rejects throws
    // InvalidKeyException instead of returning false.
    PrivateKey privateKey = getPrivateKey(keyAlias);
    if (privateKey == null) {
      return false;
    } else {
      // Initialising a signature throws if the private key cannot be used.
      Signature.getInstance("SHA256withECDSA").initSign(privateKey);
    }

    return true;
  }

  /**
   * Checks if the key is valid.
   *
   * <p>The key has to be present in the keystore. If its certificate is an X.509 certificate, it
   * must not expire within {@code validityWindowSecond} seconds (checked only for a positive value)
   * and, if {@code enablePermissionChecking} is set, the key has to be usable for signing.
   *
   * @param keyAlias The key to check
   * @param validityWindowSecond The certificate should not expire in the future valid seconds.
   * @param enablePermissionChecking Whether to also check that the key can be used.
   * @return True if everything is good, false otherwise.
   */
  public static boolean isKeyValid(
      String keyAlias, Optional<Integer> validityWindowSecond, boolean enablePermissionChecking)
      throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
    // The Android keystore is loaded fresh on each call, with no load parameters.
    KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
    ks.load(null);

    try {
      KeyStore.Entry entry = ks.getEntry(keyAlias, null);
      // Any entry that is not a PrivateKeyEntry makes this cast throw ClassCastException, which is
      // not caught below.
      if ((entry == null) || (((KeyStore.PrivateKeyEntry) entry).getPrivateKey() == null)) {
        logger
            .atWarning()
            .withInjectedLogSite(
                "com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
                "tryCheckKeyValidity",
                300,
                "EllipticCurveSecureKey.java")
            .log("Fail to check key validilty due to empty key.");
        return false;
      }

      KeyStore.PrivateKeyEntry pke = (KeyStore.PrivateKeyEntry) entry;
      // A certificate that is not X.509 skips both the expiry and the permission checks, and the
      // method returns true.
      if (pke.getCertificate() instanceof X509Certificate) {
        X509Certificate certificate = (X509Certificate) pke.getCertificate();

        if (validityWindowSecond.isPresent()) {
          // An absent, zero or negative window skips the expiry check. With a window of 86400, a
          // certificate whose notAfter falls within the next day gives false.
          if (validityWindowSecond.get() > 0) {
            Calendar futureTime = Calendar.getInstance();
            futureTime.add(Calendar.SECOND, validityWindowSecond.get());
            Date futureDate = futureTime.getTime();
            if (futureDate.after(certificate.getNotAfter())) {
              return false;
            }
          }
        }

        // Certification expiration was checked above. Thus we still need to check whether the key
        // can be usable.
        if (enablePermissionChecking) {
          // InvalidKeyException from isKeyUsable is a GeneralSecurityException, so an unusable key
          // yields false here rather than throwing.
          return isKeyUsable(keyAlias);
        } else {
          return true;
        }
      }
      return true;
    } catch (GeneralSecurityException e) {
      // UnrecoverableEntryException from getEntry also lands here, so a key that cannot be
      // recovered reads as invalid.
      LogHelpers.logWithCause(
          logger.atWarning(),
          "General security exception when checking validity.",
          "com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
          "tryCheckKeyValidity",
          '\u013f',
          "EllipticCurveSecureKey.java",
          e);
      return false;
    }
  }

  /**
   * Signs with SHA-256 and ECDSA and returns the signature in the JCA encoding. A missing key
   * throws InvalidKeyException. Signing failures are logged and then rethrown.
   */
  public static byte[] signData(String keyAlias, byte[] unencryptedData)
      throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
          SignatureException, CertificateException {
    PrivateKey privateKey = getPrivateKey(keyAlias);
    if (privateKey == null) {
      throw new InvalidKeyException("Error while accessing private key.");
    }
    Signature s = null;
    try {
      s = Signature.getInstance("SHA256withECDSA");
      s.initSign(privateKey);
      s.update(unencryptedData);
      return s.sign();
    } catch (InvalidKeyException | SignatureException e) {
      logger
          .atWarning()
          .withInjectedLogSite(
              "com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
              "signNonce",
              352,
              "EllipticCurveSecureKey.java")
          .log("Fail to update signature with nonce.");
      throw e;
    }
  }

  /**
   * The builder must already name this alias; the alias argument is used only to read the chain
   * back. Returns null if the device rejects the parameters. getCertificateChain returns null when
   * no entry exists for the alias.
   */
  public static Certificate[] generateHardwareAttestedKey(final String alias,
                                                          final KeyGenParameterSpec.Builder keyGenParameterSpecBuilder) throws IOException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
    final SecureRandom random = new SecureRandom();
    final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");

    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    keyStore.load(null);

    try {
      // Generate a hardware attested key.
      keyPairGenerator.initialize(keyGenParameterSpecBuilder.build(), random);
      keyPairGenerator.generateKeyPair();

      return keyStore.getCertificateChain(alias);
    } catch (InvalidAlgorithmParameterException e) {
      LogHelpers.logWithCause(
              logger.atSevere(),
              "Algorithm parameters were not supported by device.",
              "com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
              "generateHardwareAttestedEcKeyPair",
              '\u00b8',
              "EllipticCurveSecureKey.java",
              e);
      return null;
    }
  }

  /**
   * This changes the caller's builder: the StrongBox flag is left at the value of the last
   * attempt.
   */
  public static Certificate[] generateStrongboxAttestedKey(final String alias,
                                               final KeyGenParameterSpec.Builder keyGenParameterSpecBuilder) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
    final SecureRandom random = new SecureRandom();
    final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");

    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    keyStore.load(null);

    // Try to generate a key which is strongbox backed, fall back to
    // legacy.
    try {
      final KeyGenParameterSpec keyGenParameterSpecStrongbox =
              keyGenParameterSpecBuilder.setIsStrongBoxBacked(true).build();
      // If StrongBox is unavailable, the flow falls back to a non-StrongBox key below. Only this
      // first attempt's InvalidAlgorithmParameterException returns null.
      keyPairGenerator.initialize(keyGenParameterSpecStrongbox, random);
      keyPairGenerator.generateKeyPair();
    } catch (StrongBoxUnavailableException e) {
      // Strongbox was not available; try again with strongbox off.
      final KeyGenParameterSpec keyGenParameterSpecLegacy =
              keyGenParameterSpecBuilder.setIsStrongBoxBacked(false).build();
      // Failures in the fallback attempt are not caught here and propagate to the caller,
      // including InvalidAlgorithmParameterException.
      keyPairGenerator.initialize(keyGenParameterSpecLegacy, random);
      keyPairGenerator.generateKeyPair();
    } catch (InvalidAlgorithmParameterException e) {
      LogHelpers.logWithCause(
              logger.atSevere(),
              "Algorithm parameters were not supported by device.",
              "com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
              "generateStrongboxAttestedEcKeyPair",
              '\u00ea',
              "EllipticCurveSecureKey.java",
              e);
      return null;
    }

    return keyStore.getCertificateChain(alias);
  }

  /**
   * Whether the key under {@code keyAlias} is bound to user authentication and can be used now:
   * false when the key is missing, is not auth-bound, or the user has not authenticated recently
   * enough to use it. Needs API 30 (callers check).
   */
  public static boolean verifyAuthenticatedKeyAccess(String keyAlias)
      throws GeneralSecurityException, IOException {
    PrivateKey privateKey = getPrivateKey(keyAlias);
    if (privateKey == null) {
      return false;
    }
    android.security.keystore.KeyInfo keyInfo =
        java.security.KeyFactory.getInstance(privateKey.getAlgorithm(), "AndroidKeyStore")
            .getKeySpec(privateKey, android.security.keystore.KeyInfo.class);
    if (!keyInfo.isUserAuthenticationRequired()) {
      return false;
    }
    try {
      Signature.getInstance("SHA256withECDSA").initSign(privateKey);
      return true;
    } catch (android.security.keystore.UserNotAuthenticatedException
        | android.security.keystore.KeyPermanentlyInvalidatedException e) {
      return false;
    }
  }

  /**
   * Returns null, never throws, when the entry is absent, holds no private key, or cannot be
   * recovered. Keystore loading errors still propagate.
   */
  private static PrivateKey getPrivateKey(String keyAlias)
      throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
    KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
    ks.load(null);

    try {
      KeyStore.Entry entry = ks.getEntry(keyAlias, null);
      if ((entry != null) && (((KeyStore.PrivateKeyEntry) entry).getPrivateKey() != null)) {
        return ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
      }

      logger
          .atWarning()
          .withInjectedLogSite(
              "com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
              "retrievePrivateKey",
              366,
              "EllipticCurveSecureKey.java")
          .log("Fail to access the key due to empty key.");
    } catch (UnrecoverableEntryException e) {
      LogHelpers.logWithCause(
              logger.atWarning(),
              "Fail to access the key due to not authed or unrecoverable.",
              "com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
              "retrievePrivateKey",
              '\u0173',
              "EllipticCurveSecureKey.java",
              e);
    }

    return null;
  }

  /**
   * Named-curve spec for P-256 keys.
   */
  public static final ECGenParameterSpec secp256r1Spec = new ECGenParameterSpec("secp256r1");

  /** Subject name of the key certificate. */
  public static final X500Principal subjectName = new X500Principal("CN=SecureKey3, O=Example Org");
}
