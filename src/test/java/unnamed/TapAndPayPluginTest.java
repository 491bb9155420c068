package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.dart.DartExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The Dart side asks the started program's tap_and_pay channel about tap-to-pay on this device. */
@RunWith(RobolectricTestRunner.class)
public class TapAndPayPluginTest {
  @Test
  public void withoutNfcTheDeviceIsRefusedAndTokenizationIsUnavailable() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();
    String channel = "plugins.gpay.google.com/tap_and_pay";

    assertEquals("nfcNotSupportedError", dart.callFromDart(channel, "isNfcEnabled", null).errorCode);
    DartExecutor.DartReply tokenization = dart.callFromDart(channel, "isTokenizationAvailable", null);
    ShadowLooper.idleMainLooper();
    assertEquals(false, tokenization.await(1000).result);
  }

  @Test
  public void diagnosticsOpenThePlayServicesScreen() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    MainActivity main = host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();
    java.util.Map<String, Object> args = new java.util.HashMap<>();
    args.put("account", "user@example.com");
    args.put("userId", "42");
    DartExecutor.DartReply reply = dart.callFromDart("plugins.gpay.google.com/tap_and_pay", "viewTapDiagnosticsScreen", args);
    host.FreshProcess.await(reply);
    assertEquals("success", reply.kind);
    assertEquals("com.google.android.gms.tapandpay.TAP_DIAGNOSTICS",
        org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getAction());
  }
}
