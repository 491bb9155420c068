/*
 * Builds a bare engine and registers the UPI plugin on it. It then plays one Dart-side host API
 * call through the executor and compares the reply with what the platform reports for the same
 * application.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.webkit.WebSettings;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The UPI registrar answers the Dart side's user-agent request with the platform's web view user agent. */
@RunWith(RobolectricTestRunner.class)
public class UpiPluginRegistrarTest {
  @Test
  public void getDefaultUserAgent_answersThePlatformUserAgent() {
    FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    engine.getPlugins().add(new UpiPluginRegistrar(0));

    DartExecutor.DartReply reply = engine.getDartExecutor().callFromDart(
        "dev.flutter.pigeon.upi.UpiHostApi.getDefaultUserAgent", null, Collections.emptyList());

    assertEquals("success", reply.kind);
    // The value comes back wrapped in a list, so element 0 is compared with the user agent for the
    // same application context.
    assertEquals(WebSettings.getDefaultUserAgent(RuntimeEnvironment.getApplication()),
        ((List<?>) reply.result).get(0));
  }
}
