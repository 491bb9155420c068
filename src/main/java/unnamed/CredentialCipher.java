/*
 * Turns a message into a Base64 ciphertext in two steps: hash or hashWithSalt make a 32-byte
 * SHA-256 digest, and encrypt or encryptWithSalt encrypt bytes under an AES key decoded from
 * Base64. The salted pair both take a random string: hashWithSalt feeds it into the digest before
 * the message, and encryptWithSalt hashes it on its own to get the IV. Nothing is kept between
 * calls, because every call makes its own digest and cipher instances.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hashes a message with SHA-256 and encrypts the hash with AES under a key given as a Base64
 * string (the UPI registration token or key code); used for the app's hmac and hash-and-encrypt
 * calls. The salted variants mix a random value into the hash and derive the IV from it. Results
 * are Base64 strings without line breaks.
 */
public final class CredentialCipher {
    private CredentialCipher() {}

    /**
     * The message is hashed as UTF-8 bytes, and the result is always 32 bytes.
     */
    public static byte[] hash(String message) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(message.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The salt's bytes go in before the message's, so the digest covers random followed by
     * message. For example, random "ab" with message "c" gives the same digest as hash("abc").
     */
    public static byte[] hashWithSalt(String message, String random) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(random.getBytes(StandardCharsets.UTF_8));
        return digest.digest(message.getBytes(StandardCharsets.UTF_8));
    }

    public static String encrypt(byte[] data, String key)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key must decode to 16, 24 or 32 bytes; any other length makes init throw
        // InvalidKeyException.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"));
        // A 32-byte digest fills exactly two blocks, so the padding adds a whole third block. The
        // ciphertext is 48 bytes, which is 64 Base64 characters.
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
    }

    public static String encryptWithSalt(byte[] data, String key, String random)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // The IV is the first 16 of the 32 bytes of the unsalted hash of random, so the same
        // random string always gives the same IV.
        byte[] iv = Arrays.copyOf(hash(random), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"),
                new IvParameterSpec(iv));
        // The output has the same size as encrypt's: 48 bytes, or 64 characters, for a 32-byte
        // digest.
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
    }
}
