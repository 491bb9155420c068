/*
 * Dispatches Flutter channel messages to one of thirteen operations, chosen by the id fixed at
 * construction. Each handler casts the message to a list, reads its first element as a request
 * object and runs one cookie, keystore or cipher operation. It then replies either with a list
 * holding the result at index 0 or with a list built from the thrown error. The asymmetric
 * operations create EC attested keys and RSA key pairs in the Android KeyStore, encrypt with
 * RSA-OAEP and sign nonces. The symmetric ones produce AES keys and 12-byte IVs, and encrypt or
 * decrypt data laid out as key prefix, IV and cipher output.
 */
package unnamed;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.webkit.CookieManager;

import io.flutter.plugin.common.BasicMessageChannel;

import j$.util.Optional;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/** Handles secure key channel messages; the handler id selects which operation runs. */
public final class SecureKeyChannelHandler
    implements BasicMessageChannel.MessageHandler<Object> {

  /**
   * Ids 0 through 11 each map to one handler; any other value, negative ones included, falls
   * through to symmetric decryption.
   */
  private final int cid;

  public SecureKeyChannelHandler(
      int cid) {
    this.cid = cid;
  }

  @Override
  public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
    // For example, a handler built with id 5 answers every message by generating an RSA key pair.
    switch (cid) {
      case 0:
        handleGetCookie(message, reply);
        break;
      case 1:
        handleParamsMessage(message, reply);
        break;
      case 2:
        handleGenerateAttestedKey(message, reply);
        break;
      case 3:
        handleEncryptWithPublicKey(message, reply);
        break;
      case 4:
        handleDecryptWithPrivateKey(message, reply);
        break;
      case 5:
        handleGenerateRsaKeyPair(message, reply);
        break;
      case 6:
        handleSignNonce(message, reply);
        break;
      case 7:
        handleVerifyAuthenticatedKeyAccess(message, reply);
        break;
      case 8:
        handleCheckKeyValidity(message, reply);
        break;
      case 9:
        handleGenerateSymmetricKey(message, reply);
        break;
      case 10:
        handleGenerateInitializationVector(message, reply);
        break;
      case 11:
        handleEncryptWithSymmetricKey(message, reply);
        break;
      default:
        handleDecryptWithSymmetricKey(message, reply);
    }
  }

  private void handleGetCookie(Object message, BasicMessageChannel.Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<Object>();
    // The cast and the argument read run outside the try, so a malformed message throws to the
    // channel caller instead of producing an error reply; every handler here follows this shape.
    java.util.ArrayList<Object> args = (java.util.ArrayList<Object>) message;
    java.lang.String arg_url = (java.lang.String) args.get(0);
    try {
      java.lang.String output = CookieManager.getInstance().getCookie(arg_url);
      // On success the reply is a one-element list with the cookie string at index 0.
      wrapped.add(0, output);
    } catch (Throwable exception) {
      // On failure the list is replaced by the mapped error form, so the caller sees the error
      // list instead of a result.
      wrapped = ErrorListMapper.map(exception);
    }
    reply.reply(wrapped);
  }

  private void handleParamsMessage(Object message, BasicMessageChannel.Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<Object>();
    java.util.ArrayList<Object> args = (java.util.ArrayList<Object>) message;
    WebViewParams arg_params = (WebViewParams) args.get(0);
    try {
      // Replies with a one-element list holding null as its success value.
      wrapped.add(0, null);
    } catch (Throwable exception) {
      wrapped = ErrorListMapper.map(exception);
    }
    reply.reply(wrapped);
  }

  private void handleGenerateAttestedKey(Object message, BasicMessageChannel.Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<Object>();
    java.util.ArrayList<Object> args = (java.util.ArrayList<Object>) message;
    SecureKeyArgs arg_request = (SecureKeyArgs) args.get(0);
    // ResultReply wraps the same list and reply, so writing to its results and replying through it
    // answers this message.
    ResultReply resultCallback = new ResultReply(wrapped, reply, 1);

    // Generates an attested key in the Android KeyStore.
    final String alias = arg_request.alias;
    final Long ttlSeconds = arg_request.ttlSeconds;
    final byte[] nonce = arg_request.nonce;
    // Unboxing happens before the try, so a null timeout throws to the caller instead of being
    // replied as an error.
    final int encryptionTimeoutSeconds = arg_request.timeoutSeconds.intValue();
    // A null flag counts as false for authentication, attestation and biometric-only.
    final boolean requireAuthentication = arg_request.requireAuthentication != null && arg_request.requireAuthentication;
    final boolean isAttested = arg_request.isAttested != null && arg_request.isAttested;
    final boolean requiresBiometricOnly = arg_request.allowOnlyBiometricAuthentication != null && arg_request.allowOnlyBiometricAuthentication;
    try {
      PluginLogger logger = EllipticCurveKeyManager.logger;
      // A null alias throws NullPointerException here, which the catch below turns into an error
      // reply; an empty alias raises IllegalArgumentException.
      if (alias.length() == 0) {
        throw new IllegalArgumentException("The argument alias cannot be a null or zero length string.");
      }
      // A null or zero TTL leaves the key without a validity window; a negative TTL is rejected.
      if (ttlSeconds != null && ttlSeconds < 0) {
        throw new IllegalArgumentException("The argument ttlSeconds must be greater than or equal to zero.");
      }
      KeyGenParameterSpec.Builder builder;

      // An attested key may only sign, while a non-attested one may both sign and verify.
      if (isAttested) {
        builder =
                  new KeyGenParameterSpec.Builder(
                          alias,
                          KeyProperties.PURPOSE_SIGN);
      } else {
        builder =
                  new KeyGenParameterSpec.Builder(
                          alias,
                          KeyProperties.PURPOSE_SIGN
                                | KeyProperties.PURPOSE_VERIFY);
      }
      // The nonce becomes the attestation challenge, so the returned certificate chain can be tied
      // to it; the key is a 256-bit curve key with SHA-256 digests and certificate serial 1.
      builder
        .setAlgorithmParameterSpec(EllipticCurveKeyManager.secp256r1Spec)
        .setAttestationChallenge(nonce)
        .setKeySize(256)
        .setCertificateSubject(EllipticCurveKeyManager.subjectName)
        .setCertificateSerialNumber(BigInteger.ONE)
        .setDigests(KeyProperties.DIGEST_SHA256);
      // For a TTL of 3600 the key is valid from now until 3600 seconds later; intValue narrows the
      // long, so values beyond the int range wrap.
      if (ttlSeconds != null && ttlSeconds > 0) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.SECOND, ttlSeconds.intValue());
        builder.setKeyValidityStart(start.getTime()).setKeyValidityEnd(end.getTime());
      }
      // On R and later the timeout and authenticator types are set: biometric-only allows strong
      // biometrics, otherwise strong biometrics or the device credential; below R the request
      // fails instead of creating a key without authentication.
      if (requireAuthentication) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
          builder.setUserAuthenticationParameters(
              encryptionTimeoutSeconds,
              requiresBiometricOnly
                ? KeyProperties.AUTH_BIOMETRIC_STRONG
                : KeyProperties.AUTH_BIOMETRIC_STRONG | KeyProperties.AUTH_DEVICE_CREDENTIAL)
            .setUserAuthenticationRequired(true);
        } else {
          throw new IllegalArgumentException("Authentication requires SDK version " + android.os.Build.VERSION_CODES.R);
        }
      }
      Certificate[] certificates;
      // Devices below P take the hardware attestation path and later ones the strongbox path;
      // either may return null.
      if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
        certificates = EllipticCurveKeyManager.generateHardwareAttestedKey(alias, builder);
      } else {
        certificates = EllipticCurveKeyManager.generateStrongboxAttestedKey(alias, builder);
      }

      if (certificates == null) {
        // Attestation isn't supported on the device.
        throw new IllegalStateException("Requested key was not supported by the device.");
      }
      // Each certificate's encoded bytes are Base64-encoded with flag 2 and added in array order,
      // so the list keeps the chain order.
      PairListBuilder builder2 = new PairListBuilder(4);
      int certificateCount = certificates.length;
      for (int index = 0; index < certificateCount; index++) {
        builder2.add(Base64.encodeToString(certificates[index].getEncoded(), 2));
      }

      AidSetFactory certs = builder2.build();

      // The certificate list goes into slot 0 of the shared list and is sent as the success reply.
      ArrayList results = resultCallback.results;
      results.add(0, certs);
      resultCallback.reply.reply(results);
    } catch (Exception e) {
      // Any Exception in key creation, including argument checks, becomes an error reply built by
      // ProtoUtils2.
      resultCallback.reply.reply(ProtoUtils2.throwableToList(e));
    }
  }

  private void handleEncryptWithPublicKey(Object message, BasicMessageChannel.Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<Object>();
    java.util.ArrayList<Object> args = (java.util.ArrayList<Object>) message;
    EncryptWithPublicKeyArgs arg_request = (EncryptWithPublicKeyArgs) args.get(0);
    try {
      byte[] output;
      try {
        // Only RSA_ECB_OAEP_SHA256 is accepted; any other method is rejected with its name in the
        // message.
        if (!arg_request.encryptionMethod.equals(AsymmetricEncryptionMethod.RSA_ECB_OAEP_SHA256)) {
          throw new IllegalArgumentException("Unsupported encryption method: "
                  .concat(String.valueOf(arg_request.encryptionMethod.name())));
        }
        // The public key bytes are parsed as an X.509 encoded key; a non-RSA key fails the cast
        // and ends as an error reply.
        RSAPublicKey publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(arg_request.publicKey));
        // Keys with a modulus below 3072 bits are refused, so a 2048-bit key gets an error reply.
        if (publicKey.getModulus().bitLength() < 3072) {
          throw new IllegalArgumentException("Public key is too small.");
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        // OAEP uses SHA-256 both as digest and for MGF1, with the default empty label source.
        cipher.init(Cipher.ENCRYPT_MODE, publicKey,
                new OAEPParameterSpec("SHA-256", "MGF1", new MGF1ParameterSpec("SHA-256"),
                PSource.PSpecified.DEFAULT));
        output = cipher.doFinal(arg_request.plainData);
      } catch (Exception e) {
        // Every failure is wrapped in IllegalStateException so the outer catch sends one uniform
        // error list.
        throw new IllegalStateException(e);
      }
      wrapped.add(0, output);
    } catch (Throwable exception) {
      wrapped = ProtoUtils2.throwableToList(exception);
    }
    reply.reply(wrapped);
  }

  private void handleDecryptWithPrivateKey(Object message, BasicMessageChannel.Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<Object>();
    java.util.ArrayList<Object> args = (java.util.ArrayList<Object>) message;
    DecryptWithPrivateKeyArgs arg_request = (DecryptWithPrivateKeyArgs) args.get(0);
    try {
      byte[] output;
      try {
        // Decryption is delegated; its errors are wrapped and replied the same way as in the
        // encrypt handler.
        output = SecureKeyCrypto.decryptWithPrivateKey(arg_request);
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
      wrapped.add(0, output);
    } catch (Throwable exception) {
      wrapped = ProtoUtils2.throwableToList(exception);
    }
    reply.reply(wrapped);
  }

  private void handleGenerateRsaKeyPair(Object message, BasicMessageChannel.Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<Object>();
    java.util.ArrayList<Object> args = (java.util.ArrayList<Object>) message;
    GenerateRsaKeyPairArgs arg_args = (GenerateRsaKeyPairArgs) args.get(0);
    ResultReply resultCallback = new ResultReply(wrapped, reply, 3);

    // RSA key generation runs only on R and later; older versions get an IllegalArgumentException
    // reply.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
      try {
        String alias = arg_args.alias;
        if (alias.isEmpty()) {
          throw new IllegalArgumentException("Alias can not be empty");
        }
        RsaKeySize keySize = arg_args.keySize;
        // Only the first key-size value is accepted; the generated key is 3072 bits whatever the
        // request holds.
        if (keySize.ordinal() != 0) {
          throw new RuntimeException(null, null);
        }

        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA,
                "AndroidKeyStore");
        KeyStore keystore = KeyStore.getInstance("AndroidKeyStore");
        keystore.load(null);
        // The key may encrypt and decrypt, is 3072 bits and uses the F4 public exponent.
        KeyGenParameterSpec parameterSpec =
                new KeyGenParameterSpec.Builder(alias,
                        KeyProperties.PURPOSE_ENCRYPT
                                | KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(3072)
                        .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(3072, RSAKeyGenParameterSpec.F4))
                        .build();
        keyPairGenerator.initialize(parameterSpec, new SecureRandom());
        KeyPair keyPair = keyPairGenerator.generateKeyPair();

        // Only the Base64 public key is returned; the private key stays in the Android KeyStore
        // under the alias.
        AidSetFactory publicKeyBase64 = AidSetFactory.of(Base64.encodeToString(keyPair.getPublic().getEncoded(), 2));
        ArrayList results = resultCallback.results;
        results.add(0, publicKeyBase64);
        resultCallback.reply.reply(results);
      } catch (Exception exception) {
        // Errors go through ResultReply.error rather than a direct reply.
        resultCallback.error(exception);
      }

    } else {
      resultCallback.error(
              new IllegalArgumentException("generateRsaKeyPair is supported on Android SDK versions 30 and above."));
    }
  }

  private void handleSignNonce(Object message, BasicMessageChannel.Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<Object>();
    java.util.ArrayList<Object> args = (java.util.ArrayList<Object>) message;
    SignNonceArgs arg_request = (SignNonceArgs) args.get(0);
    ResultReply resultCallback = new ResultReply(wrapped, reply, 0);
    // Nonce signing is limited to R and later; older versions get an IllegalArgumentException
    // through the error path.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
      String alias = arg_request.alias;
      byte[] nonce = arg_request.nonce;

      try {
        // The signature bytes are placed at index 0; any failure is wrapped in
        // IllegalStateException before it is reported.
        byte[] result = EllipticCurveKeyManager.signData(alias, nonce);
        ArrayList results = resultCallback.results;
        results.add(0, result);
        resultCallback.reply.reply(results);
      } catch (Exception exception) {
        resultCallback.error(new IllegalStateException(exception));
      }
    } else {
      resultCallback.error(
              new IllegalArgumentException("signNonce is supported on Android SDK versions 30 and above."));
    }
  }

  private void handleVerifyAuthenticatedKeyAccess(Object message, BasicMessageChannel.Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<Object>();
    java.util.ArrayList<Object> args = (java.util.ArrayList<Object>) message;
    VerifyAuthenticatedKeyAccessArgs arg_request = (VerifyAuthenticatedKeyAccessArgs) args.get(0);
    try {
      Boolean output;
      try {
        String alias = arg_request.alias;
        PluginLogger logger = EllipticCurveKeyManager.logger;
        // Below R the reply is false rather than an error; on R and later the keystore check
        // decides.
        output = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R
            ? false
            : EllipticCurveKeyManager.verifyAuthenticatedKeyAccess(alias);
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
      wrapped.add(0, output);
    } catch (Throwable exception) {
      wrapped = ProtoUtils2.throwableToList(exception);
    }
    reply.reply(wrapped);
  }

  private void handleCheckKeyValidity(Object message, BasicMessageChannel.Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<Object>();
    java.util.ArrayList<Object> args = (java.util.ArrayList<Object>) message;
    CheckKeyValidityArgs arg_request = (CheckKeyValidityArgs) args.get(0);
    ResultReply resultCallback = new ResultReply(wrapped, reply, 2);
    try {
      String alias = arg_request.alias;
      // A Long validity is turned into an Integer inside the Optional, so 600L becomes Optional of
      // 600, and an absent value stays empty.
      Optional validitySeconds = Optional.ofNullable(arg_request.validitySeconds);
      if (true == validitySeconds.isPresent()) {
        validitySeconds =
          Optional.ofNullable(
              ((java.lang.Long) validitySeconds.get()).intValue()
          );
      }
      boolean checkBiometricEnrollmentInvalidation = arg_request.checkBiometricEnrollmentInvalidation;
      PluginLogger logger = EllipticCurveKeyManager.logger;
      boolean isKeyValid = false;
      // Below R the check is skipped and the key counts as invalid.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        if (alias.isEmpty()) {
          logger.atSevere()
              .withLogSite(
                  "com/google/nbu/paisa/flutter/plugins/securekey/EllipticCurveSecureKey",
                  "checkKeyValidity", 283, "EllipticCurveSecureKey.java")
              .log("Fail to check for empty key alias.");
          throw new IllegalArgumentException("Alias can not be empty.");
        } else {
          isKeyValid =
            EllipticCurveKeyManager.isKeyValid(
              alias, validitySeconds, checkBiometricEnrollmentInvalidation);
        }
      }
      // A valid key is answered with its alias and an invalid one with an empty string, so the
      // caller tests the returned string.
      if (isKeyValid) {
        resultCallback.success(arg_request.alias);
      } else {
        resultCallback.success("");
      }
    } catch (Exception e) {
      // Failures, including the empty-alias case, are sent as the ProtoUtils2 error list.
      resultCallback.reply.reply(ProtoUtils2.throwableToList(e));
    }
  }

  private void handleGenerateSymmetricKey(Object message, BasicMessageChannel.Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<Object>();
    java.util.ArrayList<Object> args = (java.util.ArrayList<Object>) message;
    GenerateSymmetricKeyArgs arg_request = (GenerateSymmetricKeyArgs) args.get(0);
    try {
      byte[] output;
      try {
        // Only the first encryption-method value is accepted; other values are logged as severe
        // before they are rejected.
        if (arg_request.encryptionMethod.ordinal() != 0) {
          SymmetricKeyManager.logger.atSevere()
              .withLogSite(
                  "com/google/nbu/paisa/flutter/plugins/securekey/SymmetricKey",
                  "generateSymmetricKey", 30, "SymmetricKey.java")
              .log("Fail to generate symmetric key.");
          throw new IllegalArgumentException("Unsupported encryption method: "
                  .concat(String.valueOf(arg_request.encryptionMethod.name())));
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        // Key-size ordinal 0 gives a 256-bit key and ordinal 1 a 128-bit key; other ordinals skip
        // init.
        int keySize = arg_request.keySize.ordinal();
        if (keySize != 0) {
          if (keySize == 1) {
            keyGenerator.init(128);
          }
        } else {
          keyGenerator.init(256);
        }
        // The raw encoded key bytes are returned to the caller, not stored in a keystore.
        output = keyGenerator.generateKey().getEncoded();
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
      wrapped.add(0, output);
    } catch (Throwable exception) {
      wrapped = ProtoUtils2.throwableToList(exception);
    }
    reply.reply(wrapped);
  }

  private void handleGenerateInitializationVector(Object message, BasicMessageChannel.Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<Object>();
    java.util.ArrayList<Object> args = (java.util.ArrayList<Object>) message;
    GenerateInitializationVectorArgs arg_request = (GenerateInitializationVectorArgs) args.get(0);
    try {
      byte[] output;
      try {
        if (arg_request.encryptionMethod.ordinal() != 0) {
          SymmetricKeyManager.logger.atSevere()
              .withLogSite(
                  "com/google/nbu/paisa/flutter/plugins/securekey/SymmetricKey",
                  "generateInitializationVector", 59, "SymmetricKey.java")
              .log("Fail to generate initialization vector.");
          throw new IllegalArgumentException("Unsupported encryption method: "
                  .concat(String.valueOf(arg_request.encryptionMethod.name())));
        }
        // Returns 12 random bytes from a SHA1PRNG instance once the method check passes.
        SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
        output = new byte[12];
        random.nextBytes(output);
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
      wrapped.add(0, output);
    } catch (Throwable exception) {
      wrapped = ProtoUtils2.throwableToList(exception);
    }
    reply.reply(wrapped);
  }

  private void handleEncryptWithSymmetricKey(Object message, BasicMessageChannel.Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<Object>();
    java.util.ArrayList<Object> args = (java.util.ArrayList<Object>) message;
    EncryptWithSymmetricKeyArgs arg_request = (EncryptWithSymmetricKeyArgs) args.get(0);
    try {
      byte[] output;
      try {
        // loadKey yields a pair: the cipher key first and the output prefix bytes second.
        ValuePair keyAndPrefix = SymmetricKeyManager.loadKey(arg_request.encryptionMethod, arg_request.key);
        byte[] plaintext = arg_request.plainData;
        byte[] associatedData = arg_request.authData;
        // A null plaintext is rejected before any IV is generated.
        if (plaintext == null) {
          throw new NullPointerException("plaintext is null");
        }
        // A fresh 12-byte IV is made for every call and written into the output.
        byte[] iv = RandomBytes.generate(12);
        AlgorithmParameterSpec spec = GcmCiphers.paramsFor(iv, 0, iv.length);
        Cipher cipher = GcmCiphers.newCipher();
        cipher.init(Cipher.ENCRYPT_MODE, (Key) keyAndPrefix.first, spec);
        // Associated data is fed only when non-empty, and decryption applies the same rule, so
        // null and empty associated data are treated alike.
        if (associatedData != null && associatedData.length != 0) {
          cipher.updateAAD(associatedData);
        }
        int plaintextLength = plaintext.length;
        int outputSize = cipher.getOutputSize(plaintextLength);
        byte[] outputPrefix = (byte[]) keyAndPrefix.second;
        int prefixLength = outputPrefix.length;
        // Keeps prefix, 12-byte IV and output within Integer.MAX_VALUE; for a 5-byte prefix
        // outputSize may be at most 2147483630, since 5 + 12 + 2147483630 = 2147483647.
        if (outputSize > 2147483635 - prefixLength) {
          throw new GeneralSecurityException("plaintext too long");
        }
        // Output layout: prefix, 12-byte IV, ciphertext.
        int ciphertextOffset = prefixLength + 12;
        // copyOf keeps the prefix and pads with zeros to full length; with a 5-byte prefix and an
        // output size of 26 the array is 43 bytes, the IV fills bytes 5 to 16 and the cipher
        // output bytes 17 to 42.
        output = Arrays.copyOf(outputPrefix, ciphertextOffset + outputSize);
        System.arraycopy(iv, 0, output, prefixLength, 12);
        // doFinal writes straight into the array after the IV, and a byte count other than the
        // predicted size is treated as failure.
        if (cipher.doFinal(plaintext, 0, plaintextLength, output, ciphertextOffset) != outputSize) {
          throw new GeneralSecurityException("not enough data written");
        }
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
      wrapped.add(0, output);
    } catch (Throwable exception) {
      wrapped = ProtoUtils2.throwableToList(exception);
    }
    reply.reply(wrapped);
  }

  private void handleDecryptWithSymmetricKey(Object message, BasicMessageChannel.Reply reply) {
    ArrayList<Object> wrapped = new ArrayList<Object>();
    java.util.ArrayList<Object> args = (java.util.ArrayList<Object>) message;
    DecryptWithSymmetricKeyArgs arg_request = (DecryptWithSymmetricKeyArgs) args.get(0);
    try {
      byte[] output;
      try {
        ValuePair keyAndPrefix = SymmetricKeyManager.loadKey(arg_request.encryptionMethod, arg_request.key);
        byte[] ciphertext = arg_request.cipherData;
        byte[] associatedData = arg_request.authData;
        if (ciphertext == null) {
          throw new NullPointerException("ciphertext is null");
        }
        int ciphertextLength = ciphertext.length;
        byte[] outputPrefix = (byte[]) keyAndPrefix.second;
        int prefixLength = outputPrefix.length;
        // Input must be at least 28 bytes longer than the prefix, so a 5-byte prefix needs at
        // least 33 bytes.
        if (ciphertextLength < prefixLength + 28) {
          throw new GeneralSecurityException("ciphertext too short");
        }
        // Data whose leading bytes do not match the key's prefix is refused before any cipher
        // work.
        if (!ByteArrays.startsWith(outputPrefix, ciphertext)) {
          throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
        }
        // The IV is the 12 bytes right after the prefix, matching the layout written by
        // encryption.
        AlgorithmParameterSpec spec = GcmCiphers.paramsFor(ciphertext, prefixLength, 12);
        Cipher cipher = GcmCiphers.newCipher();
        cipher.init(Cipher.DECRYPT_MODE, (Key) keyAndPrefix.first, spec);
        if (associatedData != null && associatedData.length != 0) {
          cipher.updateAAD(associatedData);
        }
        // Decrypts everything after prefix and IV; for 40 bytes with a 5-byte prefix that is
        // offset 17, length 23.
        output = cipher.doFinal(ciphertext, prefixLength + 12, ciphertextLength - prefixLength - 12);
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
      wrapped.add(0, output);
    } catch (Throwable exception) {
      wrapped = ProtoUtils2.throwableToList(exception);
    }
    reply.reply(wrapped);
  }
}
