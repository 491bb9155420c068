package org.elnenor.upi.security.pinactivitycomponent;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import j$.util.DesugarTimeZone;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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
import javax.security.auth.x500.X500Principal;

import org.json.JSONException;
import org.json.JSONObject;

public class CryptoHelper {

    /**
     * The context is not kept. The class holds no state, so every method builds its own Cipher,
     * digest or KeyStore.
     */
    public CryptoHelper(Context context) {
    }

    /**
     * Computes SHA256 hash of a string with a Base64-encoded salt and returns it as lowercase hex.
     *
     * @param data   input data
     * @param salt   Base64-encoded salt
     * @return hex string of the digest
     */
    public static String sha256SaltedHex(String data, String salt) throws NoSuchAlgorithmException {
        byte[] decodedSalt = Base64Codec.decode(salt, 2);
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The salt is fed before the data, so the digest is SHA-256(salt || data). The order must
        // match the other side.
        md.update(decodedSalt);
        byte[] digest = md.digest(data.getBytes());
        StringBuilder hexString = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xff avoids sign extension, and the zero pad keeps every byte at two
            // characters. Byte 0x0a gives "a", padded to "0a", so the result is always 64
            // characters.
            String hex = Integer.toHexString(b & 0xff);
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }

    /**
     * Encrypts data using AES-GCM with the given key and IV.
     * @param data raw bytes to encrypt
     * @param key raw AES key
     * @param iv GCM initialisation vector
     * @return ciphertext followed by the authentication tag
     */

    public byte[] encryptAesGcmBytes(byte[] data, byte[] key, byte[] iv) throws
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        // The key must be 16, 24 or 32 bytes, or init throws InvalidKeyException.
        SecretKey keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The tag is 128 bits, so the output is 16 bytes longer than the input, e.g. 10 bytes in
        // gives 26 out. The caller must never reuse an IV with the same key.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(128, iv));
        byte ciphertext[] = cipher.doFinal(data);
        return ciphertext;
    }

    /**
     * Decrypts AES-GCM data with the given key and IV.
     * @param data ciphertext followed by the authentication tag
     * @param key raw AES key
     * @param iv GCM initialisation vector
     * @return decrypted bytes
     */
    public byte[] decryptAesGcmBytes(byte[] data, byte[] key, byte[] iv) throws
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        SecretKey keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new GCMParameterSpec(128, iv));
        // A wrong key, wrong IV or altered data fails the tag check and throws
        // AEADBadTagException, a subclass of BadPaddingException.
        return cipher.doFinal(data);
    }

    /**
     * Calculates sha256 on data
     * @param data input data to sha256 on
     * @return byte array after sha256 or null
     */
    public byte[] sha256Bytes(String data) {
        byte[] sha256;

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(data.getBytes(StandardCharsets.UTF_8));
            byte digest[] = md.digest();
            sha256 = digest;
        } catch (NoSuchAlgorithmException e) {
            // Returns null if SHA-256 is missing. sha256Encoded and hashAndStore pass that null on
            // unchecked.
            sha256 = null;
        }

        return sha256;
    }

    public String sha256Encoded(String data) {
        return Base64Codec.encodeToString(sha256Bytes(data), 2);
    }

    public String sha1Truncated(String data) {
        MessageDigest md = null;

        try {
            md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException ignored) {

        }
        byte[] digest = md.digest(data.getBytes(java.nio.charset.StandardCharsets.UTF_8));

        StringBuilder hexString = new StringBuilder();
        for (byte b : digest) {
            hexString.append(String.format("%02x", b));
        }

        // SHA-1 gives 20 bytes, which is 40 hex characters. Only the first 35 are kept.
        return hexString.substring(0, 35);

    }

    /**
     * Encrypts a string using AES-GCM
     *
     * @param data       The string to encrypt
     * @param aesGcmIKEY The Base64-encoded AES key
     * @return Base64 encoded string containing: encrypted data + "|" + GCM parameter (IV)
     */
    public String encryptAesGcm(String data, String aesGcmIKEY) throws
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte bytes[] = data.getBytes();
        byte decodedKey[] = Base64Codec.decode(aesGcmIKEY, 2);
        // Generate a random Initialization Vector (IV)
        byte[] iv = generateIv();
        // Initialize the cipher with AES-GCM
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKey secretKeySpec = new SecretKeySpec(decodedKey, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new GCMParameterSpec(128, iv));
        // Encrypt the data
        byte ciphertext[] = cipher.doFinal(bytes);

        // Return the encrypted data and IV concatenated, separated by a pipe symbol
        return (Base64Codec.encodeToString(ciphertext, 2)
                + "|" + Base64Codec.encodeToString(iv, 2));
    }

    /**
     * Decrypts a previously encrypted string using AES-GCM
     *
     * @param data   The Base64 encoded string containing: encrypted data + "|" + GCM parameter (IV)
     * @param aesKey The Base64-encoded AES key
     * @return The decrypted string
     */
    public String decryptAesGcm(String data, String aesKey) throws
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Split the input string into encrypted data and GCM parameter (IV)
        String dataList[] = data.split("\\|");
        byte encryptedData[] = Base64Codec.decode(dataList[0], 2);
        byte decodedKey[] = Base64Codec.decode(aesKey, 2);
        // Initialize the cipher with AES-GCM for decryption
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKey secretKeySpec = new SecretKeySpec(decodedKey, "AES");
        // Decode the IV
        byte iv[] = Base64Codec.decode(dataList[1], 2);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new GCMParameterSpec(128, iv));
        // Decrypt the data
        byte deciphertext[] = cipher.doFinal(encryptedData);

        // Return the decrypted string
        return (new String(deciphertext));
    }

    /**
     * Generates a new EC (256-bit) key pair in Android KeyStore,
     * returning the public key as Base64.
     */
    public String generateEcKey(String alias) throws
            InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException,
            InvalidKeySpecException {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);
        Date currTime = new Date();
        // The attestation challenge is the current UTC time formatted to 20 characters. It changes
        // with every generation.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        dateFormat.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
        String formattedTime = dateFormat.format(currTime);
        builder.setAttestationChallenge(formattedTime.getBytes());
        kpg.initialize(
                builder
                        .setKeySize(256)
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setAlgorithmParameterSpec(new ECGenParameterSpec(PinConstants.curveName))
                        .setUserAuthenticationRequired(false)
                        .setCertificateSubject(new X500Principal("CN=NPCI_CERT"))
                        .setCertificateSerialNumber(BigInteger.ONE)
                        .build());

        KeyPair kp = kpg.genKeyPair();
        PrivateKey privateKey = kp.getPrivate();
        KeyFactory keyFactory = KeyFactory.getInstance(privateKey.getAlgorithm(), "AndroidKeyStore");
        KeyInfo keyInfo = keyFactory.getKeySpec(privateKey, KeyInfo.class);
        // Reached only after the key pair is already stored under the alias. Throwing here does
        // not remove it from the KeyStore.
        if (!keyInfo.isInsideSecureHardware()) {
            throw new InvalidKeySpecException("TEE is unavailable");
        }
        PublicKey publicKey = kp.getPublic();
        // getEncoded gives the X.509 SubjectPublicKeyInfo encoding, the form parseEcPublicKey
        // reads back through X509EncodedKeySpec.
        byte[] cert = publicKey.getEncoded();
        return Base64Codec.encodeToString(cert, 2);
    }

    /**
     * Parses a Base64-encoded EC public key into a PublicKey object.
     */
    public PublicKey parseEcPublicKey(String encodedPub) throws
            NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] publicKeyBytes = encodedPub.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte decoded[] = Base64Codec.decode(publicKeyBytes, 2);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decoded);
        // Default provider, not AndroidKeyStore, since only a public key is rebuilt.
        KeyFactory keyFactory = KeyFactory.getInstance("EC");
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * Signs the given input using the NativeDefender service.
     * Returns a Base64-encoded signature.
     *
     * @param input   The input to sign
     * @param keyName The identifier for the private key
     */
    public String signWithNativeDefender(String input, String keyName, Boolean isEcAlg) {
        try {
            byte[] signature = OfflineNativeDefenderService.getInstance().signWithKey(input, keyName, isEcAlg);
            return Base64Codec.encodeToString(signature, 2);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    /**
     * Verifies an EC signature using the NativeDefender service.
     *
     * @param encodedInput      The input string to verify
     * @param base64Signature   The Base64-encoded signature
     * @param key               The public key
     */
    public Boolean verifyEcSignature2(String encodedInput, String base64Signature, PublicKey key) {
        try {
            return OfflineNativeDefenderService.getInstance().verifyEcSignature(encodedInput, base64Signature, key);
        } catch (Exception e) {
            // Any exception reads as false, the same as a signature that does not match.
            return false;
        }
    }


    /**
     * Computes SHA256 hash of a string (UTF-8) with a Base64-encoded salt.
     *
     * @param data   input data
     * @param salt   Base64-encoded salt
     * @return The resulting SHA256 digest (32 bytes) or null on error.
     */
    public byte[] sha256SaltedBytes(String data, String salt) {
        try {
            byte decodedSalt[] = Base64Codec.decode(salt, 2);
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(decodedSalt);
            return md.digest(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // A bad salt or any other failure gives null rather than an exception.
            return null;
        }
    }

    public String keepAlphabetic(String data) {
        StringBuilder alphabeticString = new StringBuilder();

        for (int i = 0; i < data.length(); i++) {
            // Only letters are kept. Digits, '+', '/' and '=' from Base64 are dropped, so "a1+B="
            // becomes "aB".
            if (Character.isAlphabetic(data.charAt(i))) {
                alphabeticString.append(data.charAt(i));
            }
        }

        return alphabeticString.toString();
    }

    // Generates random IV (Initialization Vector) for AES-GCM encryption.

    public byte[] generateIv() {
        SecureRandom random = new SecureRandom();
        try {
            // Get a cipher instance to determine the block size
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The AES block size is 16, so the IV is 16 bytes. The fallback uses the same size, so
            // both paths give equal lengths.
            byte[] iv = new byte[cipher.getBlockSize()];
            random.nextBytes(iv); // Fill the byte array with random bytes
            return iv;
        } catch (Exception e) {
        }
        // Fall back to a standard size if we can't determine block size
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        return iv;
    }

    // Generates a new symmetric key and stores it in the Android KeyStore

    public SecretKey generateSymmetricKey(String symKeyAlias) {
        try {
            // Initialize the AES key generator to use the Android KeyStore
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

            // Create the key specification with the desired parameters
            KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(
                    symKeyAlias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT) // Set the key for both encryption and decryption
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM) // Use GCM (Galois/Counter Mode) for authenticated encryption
                    .setUserAuthenticationRequired(false) // Don't require user authentication for key use
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE) // No padding for GCM mode
                    .build();

            // Initialize the KeyGenerator with the key specification
            keyGenerator.init(keyGenParameterSpec);

            // Generate and return the secret key
            return keyGenerator.generateKey();
        } catch (Exception e) {
            // Wrap any exception in a RuntimeException with a descriptive message
            throw new RuntimeException("Failed to create symmetric key ", e);
        }
    }


    // Encrypts the given data with the given cipher transformation and key
    // Returns the encrypted data and the IV (Initialization Vector) as a string

    public String encryptWithCipher(String cipherTransformation, String dataToBeEncrypted, SecretKey key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bytes = dataToBeEncrypted.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] iv = cipher.getIV();
        byte encryptedData[] = cipher.doFinal(bytes);
        String encodedBytes = Base64Codec.encodeToString(encryptedData, 2);
        String base64Parameter = Base64Codec.encodeToString(iv, 2);
        // Same "<ciphertext+tag>|<iv>" layout as encryptAesGcm, but decryptWithCipher takes the
        // two parts separately, so the caller splits them.
        String outputData = encodedBytes + "|" + base64Parameter;
        return outputData;
    }


    // Decrypts data encrypted with the AES symmetric key

    public String decryptWithCipher(String cipherTransformation, String encryptedData, SecretKey key, String initialisationVector) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte decodedData[] = Base64Codec.decode(encryptedData, 2);
        byte decodedIv[] = Base64Codec.decode(initialisationVector, 2);
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        // Tag length must match the one used when encrypting. 128 bits is also the default for
        // KeyStore GCM keys.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, decodedIv));
        byte[] decryptedByte = cipher.doFinal(decodedData);
        // The provider picks the IV at init because Android KeyStore AES keys refuse a
        // caller-supplied IV for encryption by default, so it must be read back here and returned
        // with the ciphertext for decryption.
        String decryptedData = new String(decryptedByte, StandardCharsets.UTF_8);
        return decryptedData;
    }


    public SecretKey generateAesKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        // A 256-bit software key, not stored in the KeyStore. The caller owns keeping it.
        keyGenerator.init(256);
        return keyGenerator.generateKey();
    }

    /**
     * Enrypts a given string using a public key
     *
     * @param data      String to be encrypted
     * @param publicKey The key to be used for encryption
     * @return encrypted data is returned as base 64 encoded
     */
    public String encryptRsaOaep(String data, PublicKey publicKey) throws
            InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        byte[] dataToBeEncrypted = data.getBytes();
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPwithSHA-256andMGF1Padding");
        // The explicit spec fixes MGF1 to SHA-256 as well as the OAEP digest, so the receiver must
        // use SHA-256 for both. With a 2048-bit key the plaintext may be at most 256 - 2*32 - 2 =
        // 190 bytes.
        OAEPParameterSpec oaepParameterSpec = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParameterSpec);
        byte ciphertext[] = cipher.doFinal(dataToBeEncrypted);
        String encodedString = Base64Codec.encodeToString(ciphertext, 2);
        return encodedString;
    }

    public String encodeBase64(String plainText) {
        byte[] bytes = plainText.getBytes(StandardCharsets.UTF_8);
        String base64Bytes = Base64Codec.encodeToString(bytes, 2);

        return base64Bytes;
    }

    public String hashAndStore(String plainText) {
        byte hashedBytes[] = sha256Bytes(plainText);
        String encodedBytes = Base64Codec.encodeToString(hashedBytes, 2);
        // The stored and returned value is the letters-only Base64 digest, so its length varies
        // and it cannot be turned back into the digest.
        String alphaBytes = keepAlphabetic(encodedBytes);
        SecureDbHelper.putGlobalString(plainText, alphaBytes);
        return alphaBytes;
    }

    public byte[] hexToBytes(String hex) {
        // An odd length ignores the last character, and non-hex pairs throw NumberFormatException.
        // "0aff" gives {0x0a, -1}, because 255 cast to byte is -1.
        int length = hex.length() >> 1;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int index = i << 1;
            bytes[i] = (byte) Integer.parseInt(hex.substring(index, index + 2), 16);
        }
        return bytes;
    }


    public Boolean verifyJsonSignature(JSONObject jsonObject, String sigKey,
                                       String key, String signature) {
        try {
            // key and signature are names of fields in the JSON, not the values themselves.
            String encodedString = jsonObject.getString(key);
            String encodedSignature = jsonObject.getString(signature);
            Boolean result = verifyWithEmbeddedCert(encodedString, encodedSignature, sigKey);
            return result;
        } catch (JSONException e) {
            return false;
        }
    }

    public JSONObject parseJson(String jsonStringBase64) throws JSONException {
        String jsonString = parseUtf8(jsonStringBase64);
        return new JSONObject(jsonString);
    }

    public String parseUtf8(String jsonStringBase64) {
        return new String(Base64Codec.decode(jsonStringBase64, 2), StandardCharsets.UTF_8);
    }


    public Boolean isLocationEnabled(Context context) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int granted = pm.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, packageName);
        // Either fine or coarse permission is enough. After that only the GPS provider is checked,
        // not the network provider.
        if (pm.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, packageName) != PackageManager.PERMISSION_GRANTED &&
                granted != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public String bytesToHex(byte[] bytes){
        StringBuilder hexString = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hexString.append(String.format("%02x", b & 0xFF));
        }
        return hexString.toString();
    }


    public JSONObject buildSignedParams(OfflineVault offlineLogSource,
                                        String sigKey, String variableKey, String signatureKey) throws JSONException {
        JSONObject result = new JSONObject();
        String key = "ServerRiskParams";
        // denyList is read from a separate config entry. Its value is Base64 text, while every
        // other variable is Base64-encoded JSON.
        if (variableKey.equals("denyList")) {
            key = "ServerDenyList";
        }
        JSONObject config = new JSONObject(offlineLogSource.getStateValue(key));
        Boolean isVerified = verifyJsonSignature(config, sigKey, variableKey, signatureKey);
        result.put("isSignatureVerified", isVerified);
        // The payload is added only when the signature checks out. Otherwise only
        // isSignatureVerified=false is returned.
        if (isVerified) {
            if (variableKey.equals("denyList")) {
                result.put(variableKey, parseUtf8(config.getString(variableKey)));
            } else {
                result.put(variableKey, parseJson(config.getString(variableKey)));
            }
        }
        return result;
    }

    public void checkLogsSynced(OfflineVault offlineLogSource)
            throws ClException, OfflineException {
        PurseLogManager manager = PurseLogManager.getInstance(offlineLogSource);
        manager.getState();
        try{
            manager.flushLogs(true);
        }catch(OfflineException e){
            // Only the "Invalid State" message maps to INVALID_STATE. Any other flush failure
            // becomes TECHNICAL_ERROR.
            if(e.getMessage().equals("Invalid State")){
                throw new ClException("INVALID_STATE");
            }
            throw new ClException("TECHNICAL_ERROR");
        }
        // Even after a successful flush, any transaction or exception log still pending blocks the
        // caller.
        if (countLogs(offlineLogSource) > 0) {
           throw new ClException("LOGS_SYNC_REQUIRED");
        }
    }

    public String signPayload(String label, String stringToHash,
                                String salt, Boolean checkExisting,
                                Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    "DataERUPEE", Context.MODE_PRIVATE);
            Boolean isEcSupported = sharedPreferences.getBoolean("EC_SUPPORTED", false);
            byte[] hash = sha256SaltedBytes(stringToHash, salt);
            // Flag 0 here, unlike the flag 2 used elsewhere. verifyPayload encodes with the same
            // flag, and the signed text and the verified text must match byte for byte.
            String encodedString = Base64Codec.encodeToString(hash, 0);
            // Generate signing key if needed
            if (checkExisting) {
                if (isEcSupported) {
                    generateEcKey(label + "-SIGNATURE");
                    return signWithKeystoreKey(encodedString, label + "-SIGNATURE", true);
                } else {
                    generateRsaKey(label + "-SIGNATURE", false);
                }
            } else if (isEcSupported) {
                return signWithKeystoreKey(encodedString, label + "-SIGNATURE", true);
            }
            return signWithKeystoreKey(encodedString, label + "-SIGNATURE", false);
        } catch (Exception e) {
            e.getMessage();
        }
        // Every failure, including a missing key or a bad salt, ends here with an empty string.
        return "";
    }

    public boolean verifyPayload(String label, String stringToHash, String salt,
                                   String signature, Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("DataERUPEE",
                    Context.MODE_PRIVATE);
            Boolean isEcSupported = sharedPreferences.getBoolean("EC_SUPPORTED", false);
            byte[] hash = sha256SaltedBytes(stringToHash, salt);
            String encodedString = Base64Codec.encodeToString(hash, 0);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // Signing and verifying must use the same label and the same EC_SUPPORTED value, or
            // the wrong algorithm or key is used and the result is false.
            PublicKey publicKey =
                    keyStore.getCertificate(label + "-SIGNATURE").getPublicKey();
            if (isEcSupported) {
                return verifyEcdsa(encodedString, signature, publicKey);
            }
            return verifyRsaPssSignature(encodedString, signature, publicKey);
        } catch (Exception e) {
            // Any failure, such as a missing certificate under the alias, returns false.
            return false;
        }
    }

    public Boolean verifyEcdsa(String base64Data, String base64Signature, PublicKey key) {
        try {
            // The signature covers the UTF-8 bytes of the Base64 text itself, not the decoded
            // bytes, matching what signWithKeystoreKey signs.
            byte[] data = base64Data.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            byte[] signatureBytes = Base64Codec.decode(base64Signature, 2);
            Signature signature = Signature.getInstance(PinConstants.signatureAlgorithm);
            signature.initVerify(key);
            signature.update(data);
            return signature.verify(signatureBytes);
        } catch (Exception e) {
            return false;
        }
    }

    public String buildVersionString(String skExpiry) {
        // The result is "2.0-01-" followed by the certificate expiry value as text, e.g.
        // "2.0-01-7" if the expiry value is 7.
        String versionString = "2.0" + "-" + "01" + "-"
                + String.valueOf(SignerCertificates.getCertificateExpiry(skExpiry));
        return versionString;
    }

    public int countLogs(OfflineVault offlineLogSource) {
        int logCount =
                offlineLogSource.getOfflineLogCount("transactionLogs")+
                offlineLogSource.getOfflineLogCount("exceptionLogs");
        return logCount;
    }

    public JSONObject buildLogCounts(OfflineVault offlineLogSource) {
        JSONObject jsonObject = new JSONObject();
        // Each part has its own try, so a failure in one still returns the other. Counts are
        // strings, and missing summary fields default to "0".
        try {
            int exceptionCount = offlineLogSource.getOfflineLogCount("exceptionLogs");
            jsonObject.put("exceptionCount", String.valueOf(exceptionCount));
        } catch (JSONException ignored) {
        }
        try {
            JSONObject logSummary = offlineLogSource.getOfflineLogSummary();
            jsonObject.put("debitCount",
                    logSummary.optString("debitCount", "0"));
            jsonObject.put("creditCount",
                    logSummary.optString("creditCount", "0"));
        } catch (JSONException ignored) {

        }
        return jsonObject;
    }

    /**
     * Generates an RSA key pair in the Android Keystore, either with or without user authentication.
     * The key pair can be used for signing and verification.
     *
     * @param label Alias for the key in the Keystore.
     * @param authRequired Boolean, if true the key requires user authentication.
     * @return Base64 encoded public key if successful
     */
    public String generateRsaKey(String label, Boolean authRequired)
            throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            NoSuchProviderException, InvalidKeySpecException {

        // Initialize the KeyPairGenerator with "RSA" algorithm and the Android KeyStore provider
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");

        // Set up parameters for the key, including allowed operations and optional authentication
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                label, KeyProperties.PURPOSE_SIGN |
                KeyProperties.PURPOSE_VERIFY);

        int sdkInt = Build.VERSION.SDK_INT;
        Date currTime = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        dateFormat.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
        String formattedTime = dateFormat.format(currTime);
        builder.setAttestationChallenge(formattedTime.getBytes());
        // On Android 30 and above using timeout
        if (sdkInt >= Build.VERSION_CODES.R) {
            // From API 30 the key stays usable for 15 seconds after either strong biometric or
            // device credential authentication. Older versions only take the duration. Both matter
            // only when authRequired is true.
            builder.setUserAuthenticationParameters(15, KeyProperties.AUTH_BIOMETRIC_STRONG |
                    KeyProperties.AUTH_DEVICE_CREDENTIAL);
        } else {
            builder.setUserAuthenticationValidityDurationSeconds(15);
        }

        // Assign final key parameter configuration
        KeyGenParameterSpec keyGenParameterSpec = builder
                .setKeySize(2048)
                .setDigests(KeyProperties.DIGEST_SHA512)
                .setUserAuthenticationRequired(authRequired)
                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                .setCertificateSubject(new X500Principal("CN=NPCI_CERT"))
                .setCertificateSerialNumber(BigInteger.ONE)
                .build();

        // Initialize the KeyPairGenerator with the configured KeyGenParameterSpec
        kpg.initialize(keyGenParameterSpec);

        // Generate the key pair
        KeyPair kp = kpg.genKeyPair();
        PrivateKey priv = kp.getPrivate();

        KeyFactory factory = KeyFactory.getInstance(priv.getAlgorithm(), "AndroidKeyStore");
        KeyInfo keyInfo = factory.getKeySpec(priv, KeyInfo.class);
        boolean hardwareBacked = keyInfo.isInsideSecureHardware();

        // As in generateEcKey, the key pair is already stored under the label when this throws.
        if (!hardwareBacked) {
            throw new InvalidKeySpecException("TEE is unavailable");
        }

        // Retrieve and encode the public key
        PublicKey pub = kp.getPublic();
        byte[] byteArray = pub.getEncoded();
        String encodedString = Base64Codec.encodeToString(byteArray, 2);
        return encodedString;
    }

    /**
     * Signs a UTF-8 encoded string with a key from the Android KeyStore,
     * using the EC signature algorithm or the RSA/PSS signature scheme.
     *
     * @param stringToSign The string to be signed.
     * @param label        The alias of the key in the Android KeyStore to use for signing.
     * @param isEcAlg      Whether the EC signature algorithm is used.
     * @return Base64-encoded signature.
     */
    public String signWithKeystoreKey(String stringToSign, String label, Boolean isEcAlg)
            throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            SignatureException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // A missing alias returns null here, and initSign then throws InvalidKeyException.
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(label, null);
        Signature signature;
        if (isEcAlg) {
            signature = Signature.getInstance(PinConstants.signatureAlgorithm);
        } else {
            signature = Signature.getInstance("SHA512withRSA/PSS");
        }
        signature.initSign(privateKey);
        byte[] bytes = stringToSign.getBytes(StandardCharsets.UTF_8);
        signature.update(bytes);
        byte symmetricSignature[] = signature.sign();
        String encodedSignature = Base64Codec.encodeToString(symmetricSignature, 2);
        return encodedSignature;
    }

    public Boolean verifyWithEmbeddedCert(String plainText, String signature, String issuer) {
        // The path is chosen by issuer. Every issuer other than "ERUPEE" uses the default, and the
        // value is Base64-decoded before loading.
        String path = "c2lnbmVyLXVwaS5jcnQ=";
        if (issuer.equals("ERUPEE")) {
            path = "c2lnbmVyLWVydXBlZS5jcnQ=";
        }
        try {
            byte decodedSignerCert[] = Base64Codec.decode(path, 2);
            PublicKey publicKey = SecurityUtils.loadCertificate(new String(decodedSignerCert)).getPublicKey();
            return verifyRsaPssSignature(plainText, signature, publicKey);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Parses a X.509 certificate from a string.
     *
     * @param certificateString The string containing the certificate data.
     * @return The parsed X509Certificate.
     * @throws IOException                If an I/O error occurs while reading the certificate.
     * @throws java.security.cert.CertificateException If an error occurs while parsing the certificate.
     */
    public X509Certificate parseCertificate(String certificateString) throws IOException, java.security.cert.CertificateException {
        X509Certificate cert;
        InputStream in = null;
        try {
            byte bytes[] = certificateString.getBytes();
            in = new ByteArrayInputStream(bytes);
            // The X.509 CertificateFactory accepts both PEM and DER input.
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            cert = (X509Certificate) factory.generateCertificate(in);
        } finally {
            if (in != null) {
                in.close();
            }
        }
        return cert;
    }

    /**
     * Reads the certificate chain of a key from the Android KeyStore.
     *
     * @param alias The alias of the key in the Android KeyStore.
     * @return Base64-encoded PEM chain of the X.509 certificates.
     */
    public String getCertificateChain(String alias) throws IOException, KeyStoreException,
            NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Certificate[] certificateChain = keyStore.getCertificateChain(alias);
        List<X509Certificate> x509Certificates = new ArrayList<>();
        if (certificateChain == null) {
            throw new CertificateException("Unable to get certificate chain");
        }
        List<Certificate> certificates = new ArrayList<>(certificateChain.length);
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        for (Certificate certificate : certificateChain) {
            // Each certificate is re-parsed through the X.509 factory, so the list holds standard
            // X509Certificate objects.
            certificates.add(factory.generateCertificate(new ByteArrayInputStream(certificate.getEncoded())));
        }
        for (Certificate certificate : certificates) {
            // Certificates that are not X.509 are dropped from the chain silently.
            if (certificate instanceof X509Certificate) {
                x509Certificates.add((X509Certificate) certificate);
            }
        }
        return toPemChain(x509Certificates);
    }

    /**
     * Verifies the signature of a given string using a public key and the RSA/PSS signature scheme.
     *
     * @param data         The data which was signed.
     * @param signature    Base64-encoded signature to verify.
     * @param publicKey    The PublicKey used for verifying the signature.
     * @return `true` if the signature is valid, `false` otherwise.
     */
    public Boolean verifyRsaPssSignature(String data, String signature, PublicKey publicKey)
            throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        byte decodedData[] = data.getBytes(StandardCharsets.UTF_8);
        byte decodedSignature[] = Base64Codec.decode(signature, 2);
        Signature verificationEngine = Signature.getInstance("SHA512withRSA/PSS");
        verificationEngine.initVerify(publicKey);
        verificationEngine.update(decodedData);
        boolean isVerified = verificationEngine.verify(decodedSignature);
        return isVerified;
    }

    public Boolean isCertificateValid(X509Certificate cert) {
        try {
            // Checks against the current time. Expired or not-yet-valid both give false.
            cert.checkValidity();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public Boolean verifyCertificateChain(X509Certificate cert, String certificate,
                                          String fallback) {
        try {
            Certificate CA = parseCertificate(certificate);
            try {
                // Tries the primary CA first. If that check fails, the fallback is tried, and a
                // failure there reaches the outer catch and returns false.
                cert.verify(CA.getPublicKey());
            } catch (Exception e) {
                CA = parseCertificate(fallback);
                cert.verify(CA.getPublicKey());
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public final String toPemChain(List<X509Certificate> certificates)
            throws CertificateEncodingException {
        StringBuilder pemChain = new StringBuilder();
        for (X509Certificate certificate : certificates) {
            StringBuilder pem = new StringBuilder();
            pem.append("-----BEGIN CERTIFICATE-----\n")
                    .append(new String(Base64Codec.encode(certificate.getEncoded(), 0)))
                    .append("-----END CERTIFICATE-----\n");
            pemChain.append(pem);
        }
        // The whole PEM text is Base64-encoded again, so callers get Base64 of PEM, not PEM.
        return encodeBase64(pemChain.toString());
    }


    /**
     * One certificate as PEM text: Base64 DER (as key lists and purse requests carry it) is
     * wrapped in the PEM markers; text that is already PEM is returned as it is.
     */
    public final String toPemChain(String certificate) {
        if (certificate.contains("-----BEGIN CERTIFICATE-----")) {
            return certificate;
        }
        return "-----BEGIN CERTIFICATE-----\n" + certificate.trim() + "\n-----END CERTIFICATE-----\n";
    }
}
