/*
 * Encrypts a PIN into a credential payload using keys taken from a signed key list. The
 * constructor parses the list, stores its entries in the static keyEntries, and rejects the list
 * unless its signature verifies against a signer certificate chosen by appId. encryptPin picks a
 * key matching a code and stores its value in currentKeyId. It then builds a pipe-separated pin
 * block and encrypts it with RSA-OAEP, either directly or through a random AES key. The other
 * helpers build or verify AES-GCM blocks keyed by hex tokens.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public class PinEncryptor {

	public final XmlSignatureParser keyStore;
	/**
	 * Static, so each constructor call replaces the entries for every instance.
	 */
	public static List keyEntries;
	/**
	 * Set by encryptPin and read by rsaEncrypt, so rsaEncrypt only has a key once encryptPin has
	 * selected one.
	 */
	public String currentKeyId = "";
	public final String appId;

	public final CryptoUtils mCryptoUtils = new CryptoUtils();

	/**
	 * @param certificate the signed key list handed to the parser
	 * @param appId selects the signer certificate used to verify the keys
	 * @throws PinActivityException if the keys cannot be read or their signature is not valid
	 */
	public PinEncryptor(String certificate, String appId) throws PinActivityException {
		this.appId = appId;
		try {
			keyStore = new XmlSignatureParser(certificate);
			keyEntries = keyStore.getKeys();
			if (!verifySignature()) {
				throw new PinActivityException(ErrorCode.KEYS_NOT_VALID);
			}
		} catch (PinActivityException e) {
			// The constructor's own errors pass through unchanged; any other failure, such as a
			// parse error, becomes UNKNOWN_ERROR.
			throw e;
		} catch (Exception e) {
			throw new PinActivityException(ErrorCode.UNKNOWN_ERROR);
		}
	}

	public CredentialBlock encryptPin(String keyCode, String headerName,
							   String headerData, String pin, String aadhaarToken, Boolean noRsa)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException, PinActivityException {

		// Only an empty code is rejected here; a null code goes on to the matching loop.
		if (keyCode != null && keyCode.isEmpty()) {
			throw new PinActivityException(ErrorCode.KEY_CODE_EMPTY);
		}

		List<SignatureKey> keys = new ArrayList<>();
		for(Object keyEntry : keyEntries) {
			if(((SignatureKey) keyEntry).getCode().equals(keyCode)) {
				keys.add( (SignatureKey) keyEntry);
			}
		}

		if(keys.isEmpty()) {
			throw new PinActivityException(ErrorCode.KEY_CODE_INVALID);
		}

		// When several entries share the code, one is chosen at random; e.g. three matches give an
		// index from 0 to 2.
		SignatureKey selectedKey = keys.get(new SecureRandom().nextInt(keys.size()));

		currentKeyId = selectedKey.getValue();
		String pinBlockXml = buildPinBlock(headerName, headerData, pin,
				aadhaarToken);
		String data;
		if (noRsa){
			SecretKey aesSkey = mCryptoUtils.generateAesKey();
			byte[] key = aesSkey.getEncoded();
			byte[] iv = mCryptoUtils.generateIv();

			String ivBase64 = Base64Util.encode(iv, Base64.NO_WRAP);
			byte[] encData = mCryptoUtils.aesGcmEncrypt(pinBlockXml.getBytes(), key, iv);

			// The AES key is Base64-encoded with DEFAULT flags, which can add line breaks, and
			// then RSA-encrypted with the selected key.
			byte[] rsaKey = rsaEncrypt(Base64Util.encode(key, Base64.DEFAULT));
			String secKey = Base64Util.encode(rsaKey, Base64.NO_WRAP);
			String secData = Base64Util.encode(encData, Base64.NO_WRAP);
			String header = "eyJhbGciOiJSU0EtT0FFUCIsImVuYyI6IkEyNTZHQ00ifQ";
			// Joins the fixed header, the encrypted key, the IV and the ciphertext with dots, in
			// that order, before passing the string to buildCompactToken.
			data = Base64Util.buildCompactToken(header + "." + secKey + "." + ivBase64 + "." + secData);
		} else {
			byte[] encryptedData = rsaEncrypt(pinBlockXml);
			data = Base64Util.encode(encryptedData, Base64.NO_WRAP);
		}

		return new CredentialBlock("", "", new PinPayload( selectedKey.getKeyIdentifier(),selectedKey.getCode(), data));
	}

	public final String buildPinBlock(String headerName, String headerData, String pin, String aadhaarToken) throws PinActivityException {
		StringBuilder pinData = new StringBuilder(500);
		try {
			// The IV doubles as the digest salt: sha256Digest decodes ivBase64 back to these
			// bytes, so the digest is SHA-256(iv followed by pin). That digest is then encrypted
			// under the aadhaarToken hex key with the same IV.
			byte[] iv = mCryptoUtils.generateIv();
			String ivBase64 = Base64Util.encode(iv, Base64.NO_WRAP);
			byte[] encData = mCryptoUtils.sha256Digest(pin, ivBase64);

			byte[] cipherData = mCryptoUtils.aesGcmEncrypt(encData,
					mCryptoUtils.hexToBytes(aadhaarToken), iv);
			String encodedPin = Base64Util.encode(cipherData, Base64.NO_WRAP);
			// The result is headerData|headerName|encodedPin|ivBase64.
			pinData.append(headerData)
					.append('|').append(headerName)
					.append('|').append(encodedPin)
					.append('|').append(ivBase64);
		} catch (Exception e) {
			throw new PinActivityException(ErrorCode.UNKNOWN_ERROR);
		}
		return pinData.toString();
	}

	public byte[] rsaEncrypt(String data) {
		byte[] clearData = data.getBytes();

		byte[] cipherData = null;
		try {
			PublicKey publicKey = parsePublicKey(currentKeyId);

			Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPwithSHA-256andMGF1Padding");
			OAEPParameterSpec oaepParams = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);

			cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams);

			cipherData = cipher.doFinal(clearData);
		} catch (Exception e) {
			// Any failure yields null, which callers receive instead of an exception.
			cipherData = null;
		}
		return cipherData;
	}

	/**
	 * Produces digest|data|encKey|iv. digest is the salted text hash encrypted under the token
	 * key. data is the text encrypted under a fresh AES key, and encKey is that key's Base64,
	 * RSA-encrypted with the signer key for appId. Both AES encryptions share one IV. The builder
	 * is appended to only after every step succeeds, so any failure returns an empty string.
	 */
	public String buildSignedBlock(String text, String token) {
		StringBuilder sb = new StringBuilder();
		try {
			byte[] iv = mCryptoUtils.generateIv();
			String ivBase64 = Base64Util.encode(iv, Base64.NO_WRAP);
			byte[] digest = mCryptoUtils.sha256Digest(text, ivBase64);
			String digestBase64 = Base64Util.encode(mCryptoUtils.aesGcmEncrypt(
					digest, mCryptoUtils.hexToBytes(token), iv), Base64.NO_WRAP);

			SecretKey aesKey = mCryptoUtils.generateAesKey();
			String data = Base64Util.encode(mCryptoUtils.aesGcmEncrypt(text.getBytes(),
					aesKey.getEncoded(), iv), Base64.NO_WRAP);
			String aesKeyB64 =  Base64Util.encode(aesKey.getEncoded(), Base64.NO_WRAP);
			PublicKey p = SignerCertificates.getPublicKey(this.appId);
           String encKey = mCryptoUtils.encryptRsaHex(aesKeyB64, p);
			sb.append(digestBase64)
					.append('|').append(data)
					.append('|').append(encKey)
					.append('|').append(ivBase64);
		} catch (Exception e) {
		}
		return sb.toString();
	}

	public void verifyTrustBlock(String hmacBase64, String text, String token, String salt) throws PinActivityException {
		try {
			CryptoUtils mCryptoUtils = new CryptoUtils();
			byte[] digest =mCryptoUtils.sha256Digest(text, salt);
			String digestBase64= Base64Util.encode(digest, Base64.NO_WRAP);
			// salt serves both as the digest salt and as the GCM IV, so it must decode to the IV
			// that was used when the block was built.
			byte[] iv = Base64Util.decode(salt, Base64.NO_WRAP);
			byte[] dataHashEnc = mCryptoUtils.aesGcmDecrypt(Base64Util.decode(hmacBase64, Base64.NO_WRAP),
					mCryptoUtils.hexToBytes(token), iv);
			String dataHashEncB64 = Base64Util.encode(dataHashEnc, Base64.NO_WRAP);
			// A tag failure inside aesGcmDecrypt ends up as UNKNOWN_ERROR below; only a decrypted
			// hash that differs from the recomputed one gives TRUST_NOT_VALID.
			if (!dataHashEncB64.equalsIgnoreCase(digestBase64)) {
				throw new PinActivityException(ErrorCode.TRUST_NOT_VALID);
			}

		} catch (PinActivityException e) {
			throw e;
		} catch (Exception e) {
			throw new PinActivityException(ErrorCode.UNKNOWN_ERROR);
		}
	}
	
	public Boolean verifySignature() {
		Boolean isSignVerify;
		StringBuilder keysBuilder = new StringBuilder();
		String keyList = keyStore.getKeyListCode();
		// The signed message is the concatenation of every entry's value in list order, and
		// getKeyListCode supplies the Base64 signature.
		for (Object  k : keyEntries) {
			keysBuilder.append(((SignatureKey) k).getValue());

		}
		// An appId equal to "ERUPEE" selects one embedded certificate name and any other value
		// selects the second. A null appId throws here, outside the try block.
		String base64Cert = appId.equals("ERUPEE") ? "c2lnbmVyLWVydXBlZS5jcnQ=" : "c2lnbmVyLXVwaS5jcnQ=";

		try{
			byte[] decodeCert = Base64Util.decode(base64Cert, Base64.NO_WRAP);
			final String cert = new String(decodeCert);
			Certificate certificate = SecurityUtils.loadCertificate(cert);
			isSignVerify = mCryptoUtils.verifySignature(keysBuilder.toString(), keyList, certificate.getPublicKey());
		} catch (Exception e) {
			// Any load or verify error counts as not verified.
			isSignVerify = false;
		}

		return isSignVerify;
	}


	/**
	 * Returns data|iv, where data is text encrypted under the keyHex key with a fresh IV, or an
	 * empty string on any failure.
	 */
	public String buildKeyBlock(String text, String keyHex) {
		StringBuilder sb = new StringBuilder();
		try {
			byte[] iv = mCryptoUtils.generateIv();
			String ivBase64 = Base64Util.encode(iv, Base64.NO_WRAP);

			String data = Base64Util.encode(mCryptoUtils.aesGcmEncrypt(text.getBytes(), mCryptoUtils.hexToBytes(keyHex), iv), Base64.NO_WRAP);

			sb.append(data)
					.append('|').append(ivBase64);
		} catch (Exception e) {
		}
		return sb.toString();
	}


	public final PublicKey parsePublicKey(String key)
			throws NoSuchAlgorithmException, InvalidKeySpecException {

		// key holds the Base64 of the X.509 SubjectPublicKeyInfo bytes of an RSA key.
		byte[] publicKeyBytes = key.getBytes(StandardCharsets.UTF_8);
		publicKeyBytes = Base64Util.decode(publicKeyBytes,
				Base64.NO_WRAP);
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		return keyFactory.generatePublic(keySpec);
	}

}
