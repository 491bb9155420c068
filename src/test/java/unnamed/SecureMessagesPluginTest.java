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

/** The older secure key channels, in their older message classes, make and use an AES key. */
@RunWith(RobolectricTestRunner.class)
public class SecureMessagesPluginTest {
  private static final String API = "dev.flutter.pigeon.SecureKeyPluginApi.";

  @Test
  public void olderChannelsGenerateAKeyAndSealAndOpenData() throws Exception {
    host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();

    SymmetricKeySpec spec = new SymmetricKeySpec();
    spec.encryptionMethod = 1;
    spec.keySize = 2;
    byte[] key = (byte[]) first(dart.callFromDart(API + "generateSymmetricKey", null, list(spec)));
    assertEquals(16, key.length);

    SignedPayload seal = new SignedPayload();
    seal.encryptionMethod = 1;
    seal.key = key;
    seal.plainData = "collect request".getBytes(StandardCharsets.UTF_8);
    byte[] sealed = (byte[]) first(dart.callFromDart(API + "encryptWithSymmetricKey", null, list(seal)));

    EncodedBlobA open = new EncodedBlobA();
    open.encryptionMethod = 1;
    open.key = key;
    open.cipherData = sealed;
    assertArrayEquals(seal.plainData,
        (byte[]) first(dart.callFromDart(API + "decryptWithSymmetricKey", null, list(open))));
  }

  private static ArrayList<Object> list(Object request) {
    ArrayList<Object> args = new ArrayList<>();
    args.add(request);
    return args;
  }

  private static Object first(DartExecutor.DartReply reply) {
    if (reply.thrown != null) {
      throw new AssertionError(reply.toString(), reply.thrown);
    }
    List<?> wrapped = (List<?>) reply.result;
    assertEquals(String.valueOf(wrapped), 1, wrapped.size());
    return wrapped.get(0);
  }
}
