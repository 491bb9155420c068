/*
 * Drives the DroidGuard channel on a freshly started process through one handle's whole life. Init
 * returns a handle id, and the validity and snapshot calls are keyed by that id in the argument
 * map. After close, the same id is reported invalid and a snapshot is refused with an error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DroidGuard plugin hands out handle ids, checks them, snapshots them per request, and refuses a closed one. */
@RunWith(RobolectricTestRunner.class)
public class DroidGuardPluginTest {
  private static final String CHANNEL = "plugins.flutter.io/droidguard";

  @Test
  public void handlesOpenCheckAndClose() throws Exception {
    host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();
    Map<String, Object> init = new HashMap<>();
    init.put("flowName", "upi_onboarding");
    // The first handle opened in a fresh process is numbered 1, which is why the later calls can
    // hard-code that id.
    assertEquals(1, dart.callFromDart(CHANNEL, "initMethod", init).result);
    Map<String, Object> handle = new HashMap<>();
    handle.put("droidGuardHandle", 1);
    assertEquals(true, dart.callFromDart(CHANNEL, "isValidMethod", handle).result);
    handle.put("droidGuardArgs", Map.of("nonce", "42"));
    Object snapshot1 = dart.callFromDart(CHANNEL, "snapshotMethod", handle).result;
    // Changing only the nonce must change the snapshot, so each result depends on the per-request
    // arguments.
    handle.put("droidGuardArgs", Map.of("nonce", "43"));
    assertNotEquals(snapshot1, dart.callFromDart(CHANNEL, "snapshotMethod", handle).result);
    assertEquals(null, dart.callFromDart(CHANNEL, "closeMethod", handle).result);
    assertEquals(false, dart.callFromDart(CHANNEL, "isValidMethod", handle).result);
    DartExecutor.DartReply snapshot = dart.callFromDart(CHANNEL, "snapshotMethod", handle);
    assertEquals("invalidHandleError", snapshot.errorCode);
    assertEquals("Invalid droidguard handle 1", snapshot.errorMessage);
  }
}
