package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The Dart side asks Google Pay's payments service through the started program's payments channel. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsPluginTest {
  @Test
  public void getIsReadyToPayNeedsAKnownEnvironmentAndAsksWallet() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    host.Run.grantInstallPermissions(app);
    host.FreshProcess.engine(app);
    Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    DartExecutor dart = FlutterEngineCache.getInstance().get("SingleIsolateEngine").getDartExecutor();
    String channel = "plugins.flutter.io/payments";

    assertEquals("paymentsEnvironmentUnknown", dart.callFromDart(channel, "PaymentsService.getIsReadyToPay",
        Map.of("paymentDataRequestJson", "{}")).errorCode);
    DartExecutor.DartReply reply = dart.callFromDart(channel, "PaymentsService.getIsReadyToPay",
        Map.of("paymentsEnvironment", "paymentsEnvironmentTest", "accountInUse", "user@example.com",
            "paymentDataRequestJson", "{\"apiVersion\":2,\"allowedPaymentMethods\":[{\"type\":\"CARD\"}]}"));
    for (int i = 0; i < 20 && "pending".equals(reply.kind); i++) {
      ShadowLooper.idleMainLooper();
      reply.await(100);
    }
    // Play services (Wallet) are absent here: the read fails and the plugin maps it to its error.
    assertEquals(reply.toString(), "isReadyToPayError", reply.errorCode);
  }
}
