/*
 * Decrypts data with a private key held in the Android KeyStore. The method, the alias and the key
 * type are checked in turn, and each failure throws before any decryption starts.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/** RSA decryption with private keys kept in the Android KeyStore. */
public final class SecureKeyCrypto {
    private SecureKeyCrypto() {}

    /**
     * Decrypts {@code args.cipherData} with the KeyStore private key {@code args.privateKeyAlias},
     * using RSA-OAEP with SHA-256 (the parameters the public-key encryption uses).
     */
    public static byte[] decryptWithPrivateKey(DecryptWithPrivateKeyArgs args) throws Exception {
        if (!AsymmetricEncryptionMethod.RSA_ECB_OAEP_SHA256.equals(args.encryptionMethod)) {
            throw new IllegalArgumentException(
                    "Unsupported encryption method: " + args.encryptionMethod);
        }
        if (args.privateKeyAlias == null || args.privateKeyAlias.isEmpty()) {
            throw new IllegalArgumentException("The private key alias cannot be empty.");
        }
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore must be loaded before use; it takes no stream or password, hence
        // null.
        keyStore.load(null);
        Key key = keyStore.getKey(args.privateKeyAlias, null);
        // This also covers a missing alias, since getKey then returns null and null is not a
        // PrivateKey.
        if (!(key instanceof PrivateKey)) {
            throw new GeneralSecurityException("No private key under " + args.privateKeyAlias);
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        // The spec sets the MGF1 digest to SHA-256 as well. With only the bare transformation
        // string the mask digest can differ from the encryptor's, and decryption then fails with a
        // padding error.
        cipher.init(Cipher.DECRYPT_MODE, key,
                new OAEPParameterSpec("SHA-256", "MGF1", new MGF1ParameterSpec("SHA-256"),
                        PSource.PSpecified.DEFAULT));
        return cipher.doFinal(args.cipherData);
    }
}
