package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Dart side asks the UPI common library, through the started program's upi channel. */
@RunWith(RobolectricTestRunner.class)
public class UpiAuthPluginTest {
  @Test
  public void clVersionComesFromTheBoundUpiLibraryAndABadLibraryTypeIsRefused() throws Exception {
    host.FreshProcess.start();
    ShadowLooper.idleMainLooper();
    DartExecutor dart = host.FreshProcess.dart();

    DartExecutor.DartReply version = dart.callFromDart("plugins.gpay.google.com/upi", "getClVersion", Map.of());
    host.FreshProcess.await(version);
    assertEquals("2.0-01-20180331", version.result);
    assertEquals("errorInitCbdcClService",
        dart.callFromDart("plugins.gpay.google.com/upi", "getClVersion", Map.of("clServiceType", 7)).errorCode);
  }

  @Test
  public void challengesForTwoDevicesComeFromTheServiceTheHostBinds() throws Exception {
    host.FreshProcess.start();
    ShadowLooper.idleMainLooper();
    List<Object> challenges = new ArrayList<>();
    for (String device : List.of("device-1", "device-2")) {
      DartExecutor.DartReply challenge = host.FreshProcess.await(host.FreshProcess.dart().callFromDart(
          "plugins.gpay.google.com/upi", "getChallenge",
          Map.of("libraryType", 1, "challengeType", "initial", "deviceId", device)));
      assertEquals(challenge.toString(), "success", challenge.kind);
      assertTrue((String) challenge.result, ((String) challenge.result).matches("2\\.3-v1\\.8\\|.+"));
      challenges.add(challenge.result);
    }
    assertNotEquals(challenges.get(0), challenges.get(1));
  }
}
