/*
 * Creates and uses hardware-held EC signing keys in the Android Keystore. generateKeyPair makes a
 * P-256 key under a caller-chosen alias, and loadSignature later looks up the private key by that
 * alias and returns a Signature ready to sign. Both methods wrap any failure in a
 * RuntimeException.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import j$.util.DesugarTimeZone;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

public class KeyStoreManager {
    public KeyPair generateKeyPair(Context context, String keyName) {
        try {
            KeyPairGenerator kpg =
                    KeyPairGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            KeyGenParameterSpec.Builder builder =
                    new KeyGenParameterSpec.Builder(
                            keyName, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);
            // If the device supports StrongBox and API level is at least 28, generate the
            // key in StrongBox.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && isStrongBoxAvailable(context)) {
                // StrongBox is requested only when both the API level and the package manager
                // allow it, because requesting it on a device without StrongBox makes key
                // generation fail.
                builder.setIsStrongBoxBacked(true);
            }
            Date date = new Date();
            DateFormat dateFormat =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            dateFormat.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
            String challenge = dateFormat.format(date);
            // The key size must match the 256-bit curve named in PinConstants; the key needs user
            // authentication for each use and is invalidated when a new biometric is enrolled,
            // after which it must be generated again.
            builder.setAttestationChallenge(challenge.getBytes())
                    .setKeySize(256)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec(PinConstants.curveName))
                    .setInvalidatedByBiometricEnrollment(true)
                    .setUserAuthenticationRequired(true)
                    .setCertificateSubject(new X500Principal("CN=NPCI_CERT"))
                    .setCertificateSerialNumber(BigInteger.ONE);
            KeyGenParameterSpec keyGenParameterSpec = builder.build();
            kpg.initialize(keyGenParameterSpec);
            KeyPair keyPair = kpg.genKeyPair();
            return keyPair;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static boolean isStrongBoxAvailable(Context context) {
        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE);
    }

    public Signature loadSignature(String keyStoreAlias) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // An unknown alias gives a null key, so initSign throws and the caller gets a
            // RuntimeException; for keys from generateKeyPair, the returned Signature works only
            // after the user has authenticated.
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyStoreAlias, null);
            Signature signature = Signature.getInstance(PinConstants.signatureAlgorithm);
            signature.initSign(privateKey);
            return signature;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
