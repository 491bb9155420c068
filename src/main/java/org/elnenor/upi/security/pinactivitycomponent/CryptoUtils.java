/*
 * Wraps the JCA primitives used by the PIN encryptor: AES-GCM with a 128-bit tag, a salted SHA-256
 * digest, RSA-PSS SHA-512 signature checks and RSA-OAEP SHA-256 encryption. The class holds no
 * state, so each method builds its own Cipher, Signature or MessageDigest on every call. Keys
 * arrive as raw bytes or hex, and salts and signatures arrive as Base64 without line breaks.
 * Callers pair generateIv with the GCM methods and must pass the same IV to decrypt that was used
 * to encrypt.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

	public byte[] aesGcmEncrypt(byte[] clearData, byte[] skey, byte[] iv)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec sKeySpec = new SecretKeySpec(skey, "AES");
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		// The tag is 128 bits, so the returned array is the plaintext length plus 16 bytes; skey
		// must be 16, 24 or 32 bytes or init throws InvalidKeyException.
		cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, new GCMParameterSpec(128, iv));
		return cipher.doFinal(clearData);
	}


	public byte[] generateIv() throws NoSuchAlgorithmException, NoSuchPaddingException {
		SecureRandom randomSecureRandom = new SecureRandom();
		// The AES block size is 16, so the IV is 16 random bytes.
		byte[] ivKeyData = new byte[Cipher.getInstance("AES/GCM/NoPadding").getBlockSize()];
		randomSecureRandom.nextBytes(ivKeyData);
		return ivKeyData;
	}

	public byte[] hexToBytes(String hexData) {
		// Two hex characters make one byte, e.g. "0aff" gives {0x0a, (byte) 0xff}. An odd trailing
		// character is dropped, and a non-hex pair throws NumberFormatException.
		int length = hexData.length() >> 1;
		byte[] data = new byte[length];
		for (int i = 0; i < length; i++) {
			int offset = i << 1;
			data[i] = (byte) Integer.parseInt(hexData.substring(offset, offset + 2), 16);
		}
		return data;
	}

	public byte[] sha256Digest(String clearData, String salt) throws NoSuchAlgorithmException {
		byte[] dataBytes = clearData.getBytes(StandardCharsets.UTF_8);

		// The salt is Base64-decoded and fed in before the data, so the 32-byte result is
		// SHA-256(salt followed by the UTF-8 data).
		byte[] saltBytes = Base64Util.decode(salt, Base64.NO_WRAP);

		MessageDigest md = MessageDigest.getInstance("SHA-256");
		md.update(saltBytes);
		return	md.digest(dataBytes);
	}

	public Boolean verifySignature(String data, String sig, PublicKey key)
			throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
		byte[] dataBytes = data.getBytes(StandardCharsets.UTF_8);
		byte[] signatureBytes = Base64Util.decode(sig, Base64.NO_WRAP);
		// sig must be Base64 without line breaks; a mismatch makes verify return false rather than
		// throw.
		Signature signature = Signature.getInstance("SHA512withRSA/PSS");
		signature.initVerify(key);
		signature.update(dataBytes);
		return signature.verify(signatureBytes);
	}

	/**
	 * Returns Base64 without wrapping, not hex. The text bytes use the platform default charset,
	 * and any failure, including an input too long for the key, is rethrown as
	 * IllegalStateException.
	 */
	public String encryptRsaHex(String clearText, PublicKey key) {
		byte[] clearData= clearText.getBytes();
		byte[] cipherData = null;
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPwithSHA-256andMGF1Padding");
			OAEPParameterSpec oaepParams = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);

			cipher.init(Cipher.ENCRYPT_MODE, key, oaepParams);

			cipherData = cipher.doFinal(clearData);
		} catch (Exception e) {
			throw new IllegalStateException("RSA encryption failed", e);
		}
		return Base64Util.encode(cipherData, Base64.NO_WRAP);	}

	/**
	 * Returns null if AES key generation is not available on the platform.
	 */
	public SecretKey generateAesKey() {
		SecretKey secretKey = null;
		try {
			KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
			keyGenerator.init(256);  // The AES key size in number of bits
			secretKey = keyGenerator.generateKey();
		} catch (NoSuchAlgorithmException e) {
		}
		return secretKey;
	}

	public byte[] aesGcmDecrypt(byte[] cipherData, byte[] skey, byte[] iv)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec sKeySpec = new SecretKeySpec(skey, "AES");
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		// Decryption checks the 128-bit tag: a wrong key or IV, or altered input, throws
		// AEADBadTagException, which is a BadPaddingException subclass.
		cipher.init(Cipher.DECRYPT_MODE, sKeySpec, new GCMParameterSpec(128, iv));
		return cipher.doFinal(cipherData);
	}


}
