package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Dart side makes an AES key and seals data with it on the started program's secure key API. */
@RunWith(RobolectricTestRunner.class)
public class SecureKeyPluginTest {
  private static final String API = "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_key.SecureKeyPluginApi.";

  @Test
  public void symmetricKeyEncryptsAndDecryptsAndRejectsAShortCiphertext() throws Exception {
    host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();

    GenerateSymmetricKeyArgs generate = new GenerateSymmetricKeyArgs();
    // The first constant of each enum is used, whatever it names.
    generate.encryptionMethod = EncryptionMethod.values()[0];
    generate.keySize = AesKeySize.values()[0];
    byte[] key = (byte[]) first(dart.callFromDart(API + "generateSymmetricKey", null, list(generate)));

    EncryptWithSymmetricKeyArgs encrypt = new EncryptWithSymmetricKeyArgs();
    encrypt.encryptionMethod = generate.encryptionMethod;
    encrypt.key = key;
    encrypt.plainData = "upi pin block".getBytes(StandardCharsets.UTF_8);
    // The same auth data {7} is given to decrypt below; decryption is checked only with matching
    // data.
    encrypt.authData = new byte[] {7};
    byte[] sealed = (byte[]) first(dart.callFromDart(API + "encryptWithSymmetricKey", null, list(encrypt)));

    DecryptWithSymmetricKeyArgs decrypt = new DecryptWithSymmetricKeyArgs();
    decrypt.encryptionMethod = generate.encryptionMethod;
    decrypt.key = key;
    decrypt.cipherData = sealed;
    decrypt.authData = new byte[] {7};
    assertArrayEquals(encrypt.plainData,
        (byte[]) first(dart.callFromDart(API + "decryptWithSymmetricKey", null, list(decrypt))));

    decrypt.cipherData = new byte[] {1, 2, 3};
    List<?> refused = (List<?>) dart.callFromDart(API + "decryptWithSymmetricKey", null, list(decrypt)).result;
    // A refusal comes back as a three-element list, Pigeon's error form, instead of the
    // one-element success list.
    assertEquals(3, refused.size());
  }

  @Test
  public void ecKeyPairsSignNoncesThatTheirCertificatesVerify() throws Exception {
    // Installed before start() so the program's EC key calls reach it.
    com.android.keystore.standin.AndroidKeyStoreStandIn.install();
    host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();
    for (String alias : new String[] {"pay-key-1", "pay-key-2"}) {
      SecureKeyArgs generate = new SecureKeyArgs();
      generate.alias = alias;
      generate.nonce = alias.getBytes(StandardCharsets.UTF_8);
      generate.timeoutSeconds = 0L;
      List<?> chain = (List<?>) first(dart.callFromDart(API + "generateECKeyPair", null, list(generate)));
      // The chain's first entry is Base64 text with flags 0, decoded and read as an X.509
      // certificate.
      java.security.cert.Certificate certificate = java.security.cert.CertificateFactory.getInstance("X.509")
          .generateCertificate(new java.io.ByteArrayInputStream(android.util.Base64.decode((String) chain.get(0), 0)));

      SignNonceArgs sign = new SignNonceArgs();
      sign.alias = alias;
      // Both aliases are 9 characters long, so both sign the nonce {1, 2, 9}.
      sign.nonce = new byte[] {1, 2, (byte) alias.length()};
      byte[] signature = (byte[]) first(dart.callFromDart(API + "signNonce", null, list(sign)));
      java.security.Signature verifier = java.security.Signature.getInstance("SHA256withECDSA");
      verifier.initVerify(certificate);
      verifier.update(sign.nonce);
      // The signature is verified with the certificate's public key, tying the key that signed to
      // the chain that was returned.
      assertEquals(true, verifier.verify(signature));
    }
  }

  private static ArrayList<Object> list(Object request) {
    ArrayList<Object> args = new ArrayList<>();
    args.add(request);
    return args;
  }

  /**
   * Turns an exception thrown while handling the call into a test failure with the reply as
   * message. Otherwise it requires the result list to hold exactly one element, which it returns.
   */
  private static Object first(DartExecutor.DartReply reply) {
    if (reply.thrown != null) {
      throw new AssertionError(reply.toString(), reply.thrown);
    }
    List<?> wrapped = (List<?>) reply.result;
    assertEquals(String.valueOf(wrapped), 1, wrapped.size());
    return wrapped.get(0);
  }
}
