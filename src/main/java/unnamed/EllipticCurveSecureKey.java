/*
 * Creates, checks and uses P-256 signing keys kept in the Android keystore under an alias. Both
 * generators build the same KeyGenParameterSpec: curve, attestation challenge, SHA-256 digest, an
 * optional validity window and optional user authentication. Each returns the resulting
 * certificate chain, and the StrongBox variant retries without StrongBox when the device lacks it.
 * Later, isKeyValid and retrievePrivateKey look the key up by alias, and signWithKey signs through
 * retrievePrivateKey. Only constants are shared: every call loads the keystore afresh, so a key
 * must first be generated under an alias before the other methods can find it.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.StrongBoxUnavailableException;

import j$.util.Optional;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.Calendar;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

public final class EllipticCurveSecureKey {
    public static final LoggerFactory LOGGER = LoggerFactory.forClassName("com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey");

    // Elliptic curve of the generated keys: NIST P-256.
    final static private ECGenParameterSpec CURVE_SPEC = new ECGenParameterSpec("secp256r1");

    // What public Key subject name do we give the generated key?
    final static private X500Principal SUBJECT_NAME = new X500Principal("CN=AppKey, O=Example");

    /**
     * Generates the key pair with the keystore's default backing and returns the alias's
     * certificate chain, whose leaf carries the attestation over challengeProof. Returns null only
     * when the device rejects the parameters; other keystore failures propagate as checked
     * exceptions.
     */
    public static Certificate[] generateHardwareAttestedKeyPair(
            String keyName,
            Long validitySeconds,
            byte[] challengeProof,
            int userAuthValiditySeconds,
            boolean userAuthRequired,
            boolean purposeOnlySign) throws GeneralSecurityException, IOException {
        LOGGER.atInfo()
                .withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
                        "generateHardwareAttestedECKeyPair", 142, "EllipticCurveSecureKey.java")
                .log("Generating Hardware backed attested keypair with alias: %s, ttl: %d",
                        keyName, validitySeconds);
        // The KeyPairGenerator and KeyStore are both bound to the "AndroidKeyStore" provider, so
        // the private key is created inside the keystore and never returned as bytes.
        SecureRandom rng = new SecureRandom();

        KeyPairGenerator generator =
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A KeyStore must be loaded before any query; the Android keystore takes a null load
        // parameter.
        keyStore.load(null);

        // When purposeOnlySign is false, the key is also authorized for verification; either way
        // it can sign.
        KeyGenParameterSpec.Builder specBuilder =
                purposeOnlySign
                        ? new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_SIGN)
                        : new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);

        // Every generated key gets the same subject and serial number 1, so certificates differ
        // only by key, validity and attestation data. SHA-256 is the sole authorized digest, which
        // is why signWithKey uses SHA256withECDSA.
        specBuilder.setAlgorithmParameterSpec(CURVE_SPEC)
                .setAttestationChallenge(challengeProof)
                .setKeySize(256)
                .setCertificateSubject(SUBJECT_NAME)
                .setCertificateSerialNumber(BigInteger.ONE)
                .setDigests(KeyProperties.DIGEST_SHA256);
        // A null, zero or negative validitySeconds leaves the key with no validity window. For
        // example, 3600 makes the key usable from now until one hour from now.
        if (validitySeconds != null && validitySeconds > 0) {
            Calendar startTime = Calendar.getInstance();
            Calendar endTime = Calendar.getInstance();
            // The Long is narrowed to int seconds before Calendar adds it.
            endTime.add(Calendar.SECOND, validitySeconds.intValue());
            specBuilder.setKeyValidityStart(startTime.getTime()).setKeyValidityEnd(endTime.getTime());
        }

        // With authentication required, each use of the key needs a device credential or strong
        // biometric within userAuthValiditySeconds; with 0, every single use must authenticate.
        if (userAuthRequired) {
            specBuilder
                    .setUserAuthenticationParameters(
                            userAuthValiditySeconds, KeyProperties.AUTH_DEVICE_CREDENTIAL | KeyProperties.AUTH_BIOMETRIC_STRONG)
                    .setUserAuthenticationRequired(true);
        }

        try {
            KeyGenParameterSpec spec = specBuilder.build();
            generator.initialize(spec, rng);

            // The generated pair is not kept: the keystore persists it under keyName, and the
            // chain is read back from there.
            generator.generateKeyPair();
            return keyStore.getCertificateChain(keyName);
        } catch (InvalidAlgorithmParameterException e) {
            // Algorithm parameters were not supported by device.
            CommonHelpers.logWithCause(LOGGER.atWarning(), "Algorithm parameters were not supported by device.",
                    "com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
                    "generateHardwareAttestedECKeyPair", '\u00bf', "EllipticCurveSecureKey.java", e);
            // Null tells the caller the device could not generate a key with these parameters.
            return null;
        }
    }

    /**
     * Same parameters and results as generateHardwareAttestedKeyPair, except that it first asks
     * for StrongBox backing and silently downgrades when the device has none.
     */
    public static Certificate[] generateStrongboxAttestedKeyPair(
            String keyName,
            Long validitySeconds,
            byte[] challengeProof,
            int userAuthValiditySeconds,
            boolean userAuthRequired,
            boolean purposeOnlySign) throws GeneralSecurityException, IOException {
        LOGGER.atInfo()
                .withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
                        "generateStrongboxAttestedECKeyPair", 223, "EllipticCurveSecureKey.java")
                .log("Generating Strongbox backed attested keypair with alias: %s, ttl: %d",
                        keyName, validitySeconds);
        SecureRandom rng = new SecureRandom();

        KeyPairGenerator generator =
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        KeyGenParameterSpec.Builder specBuilder =
                purposeOnlySign
                        ? new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_SIGN)
                        : new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);

        specBuilder.setAlgorithmParameterSpec(CURVE_SPEC)
                .setAttestationChallenge(challengeProof)
                .setKeySize(256)
                .setCertificateSubject(SUBJECT_NAME)
                .setCertificateSerialNumber(BigInteger.ONE)
                .setDigests(KeyProperties.DIGEST_SHA256);
        if (validitySeconds != null && validitySeconds > 0) {
            Calendar startTime = Calendar.getInstance();
            Calendar endTime = Calendar.getInstance();
            endTime.add(Calendar.SECOND, validitySeconds.intValue());
            specBuilder.setKeyValidityStart(startTime.getTime()).setKeyValidityEnd(endTime.getTime());
        }

        if (userAuthRequired) {
            specBuilder
                    .setUserAuthenticationParameters(
                            userAuthValiditySeconds, KeyProperties.AUTH_DEVICE_CREDENTIAL | KeyProperties.AUTH_BIOMETRIC_STRONG)
                    .setUserAuthenticationRequired(true);
        }

        try {
            LOGGER.atInfo()
                    .withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
                            "generateStrongboxAttestedECKeyPair", 268, "EllipticCurveSecureKey.java")
                    .log("Attempting to generate a Strongbox keypair...");
            // The builder is reused, so the StrongBox flag must be set explicitly on each build;
            // the retry below flips it back to false.
            KeyGenParameterSpec spec = specBuilder.setIsStrongBoxBacked(true).build();
            generator.initialize(spec, rng);
            generator.generateKeyPair();
        } catch (StrongBoxUnavailableException e) {
            LOGGER.atInfo()
                    .withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
                            "generateStrongboxAttestedECKeyPair", 274, "EllipticCurveSecureKey.java")
                    .log("Strongbox unavailable! Generating keypair without strongbox...");
            // Exceptions thrown by this retry, including InvalidAlgorithmParameterException, are
            // not caught by the sibling catch clause and propagate to the caller.
            KeyGenParameterSpec spec = specBuilder.setIsStrongBoxBacked(false).build();
            generator.initialize(spec, rng);
            generator.generateKeyPair();
        } catch (InvalidAlgorithmParameterException e) {
            // Algorithm parameters were not supported by device.
            CommonHelpers.logWithCause(LOGGER.atWarning(), "Algorithm parameters were not supported by device.",
                    "com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
                    "generateStrongboxAttestedECKeyPair", '\u0118', "EllipticCurveSecureKey.java", e);
            // Reached only when the StrongBox attempt itself rejects the parameters; in that case
            // no fallback is tried.
            return null;
        }

        // The chain comes from whichever attempt succeeded, so callers cannot tell here whether
        // StrongBox was used.
        return keyStore.getCertificateChain(keyName);
    }

    /**
     * Reports whether a private key exists under keyName and, when ttlSeconds holds a positive
     * value, whether its certificate stays valid at least that long from now. ttlSeconds itself
     * must be non-null.
     */
    public static boolean isKeyValid(String keyName, Optional<Integer> ttlSeconds)
            throws GeneralSecurityException, IOException {
        KeyStore.PrivateKeyEntry keyEntry;
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        try {
            KeyStore.Entry entry = keyStore.getEntry(keyName, null);
            // A missing alias yields a null entry and returns false rather than throwing.
            if (entry == null || ((KeyStore.PrivateKeyEntry) entry).getPrivateKey() == null) {
                LOGGER.atSevere()
                        .withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
                                "tryCheckKeyValidity", 339, "EllipticCurveSecureKey.java")
                        .log("Fail to check key validilty due to empty key.");
                return false;
            }
            keyEntry = (KeyStore.PrivateKeyEntry) entry;
        } catch (UnrecoverableEntryException e) {
            // An entry that cannot be recovered counts as invalid instead of surfacing the
            // exception.
            CommonHelpers.logWithCause(LOGGER.atSevere(), "Unrecoverable key when checking validity.",
                    "com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey", "tryCheckKeyValidity",
                    '\u0163', "EllipticCurveSecureKey.java", e);
            return false;
        }

        // A key whose certificate is not X.509, or an empty or non-positive ttlSeconds, skips the
        // expiry test and is reported valid.
        if (keyEntry.getCertificate() instanceof X509Certificate) {
            X509Certificate cert = (X509Certificate) keyEntry.getCertificate();
            if (ttlSeconds.isPresent() && ttlSeconds.get() > 0) {
                Calendar curr = Calendar.getInstance();
                curr.add(Calendar.SECOND, ttlSeconds.get());
                Date threshold = curr.getTime();
                Date certifiedExpiration = cert.getNotAfter();
                // Example: with ttlSeconds 600 and notAfter five minutes away, the threshold lies
                // five minutes past expiry, so the result is false.
                if (threshold.after(certifiedExpiration)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Loads the keystore and returns the private key stored under keyName, or null when the alias
     * is absent, has no private key, or is unrecoverable. Failures are logged rather than thrown.
     */
    public static PrivateKey retrievePrivateKey(String keyName) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        KeyStore.Entry entry;
        try {
            // No protection parameter is passed, since keystore keys are guarded by the platform,
            // not a password.
            entry = keyStore.getEntry(keyName, null);
        } catch (UnrecoverableEntryException e) {
            CommonHelpers.logWithCause(LOGGER.atSevere(), "Fail to access the key due to not authed or unrecoverable.",
                    "com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey", "retrievePrivateKey",
                    '\u0192', "EllipticCurveSecureKey.java", e);
            return null;
        }
        if (entry == null || ((KeyStore.PrivateKeyEntry) entry).getPrivateKey() == null) {
            LOGGER.atSevere()
                    .withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
                            "retrievePrivateKey", 397, "EllipticCurveSecureKey.java")
                    .log("Fail to access the key due to empty key.");
            return null;
        }
        KeyStore.PrivateKeyEntry keyEntry = (KeyStore.PrivateKeyEntry) entry;
        return keyEntry.getPrivateKey();
    }

    /**
     * Signs nonce with SHA256withECDSA using the key under keyName and returns the signature
     * bytes. A key that cannot be retrieved becomes an InvalidKeyException, so callers get an
     * exception here rather than null.
     */
    public static byte[] signWithKey(String keyName, byte[] nonce) throws GeneralSecurityException, IOException {
        PrivateKey key = retrievePrivateKey(keyName);
        if (key == null) {
            throw (new InvalidKeyException("Error while accessing private key."));
        }

        Signature signer;
        try {
            signer = Signature.getInstance("SHA256withECDSA");
            signer.initSign(key);

            // The whole nonce is hashed with SHA-256 inside the signature, matching the digest
            // authorized at generation.
            signer.update(nonce);
            return signer.sign();
        } catch (InvalidKeyException | SignatureException e) {
            LOGGER.atSevere()
                    .withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
                            "signNonce", 384, "EllipticCurveSecureKey.java")
                    .log("Fail to update signature with nonce.");
            // The failure is logged and rethrown unchanged, so callers still see the original
            // exception type.
            throw e;
        }
    }
}
