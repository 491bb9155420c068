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

  @Test
  public void getAllCardsAnswersTheCardsPlayServicesHoldsForEachAccount() throws Exception {
    host.Run.installPlayServices(RuntimeEnvironment.getApplication(), "a@example.com=4242,1111;b@example.com=5555");
    host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();
    String channel = "plugins.gpay.google.com/tap_and_pay";

    java.util.List<?> cards = (java.util.List<?>) host.FreshProcess.await(
        dart.callFromDart(channel, "getAllCards", java.util.Map.of("account", "a@example.com"))).result;
    assertEquals(2, cards.size());
    java.util.Map<?, ?> first = (java.util.Map<?, ?>) cards.get(0);
    assertEquals("4242", first.get("panLastDigitsResultKey"));
    assertEquals(true, first.get("isDefaultResultKey"));
    assertEquals("tokenStateActive", first.get("tokenStateResultKey"));
    assertEquals(false, ((java.util.Map<?, ?>) cards.get(1)).get("isDefaultResultKey"));
    java.util.List<?> other = (java.util.List<?>) host.FreshProcess.await(
        dart.callFromDart(channel, "getAllCards", java.util.Map.of("account", "b@example.com"))).result;
    assertEquals("5555", ((java.util.Map<?, ?>) other.get(0)).get("panLastDigitsResultKey"));
    assertEquals(1, other.size());
  }

  @Test
  public void tokenizePanStartsPlayServicesFlowFromTheActivityAndAnswersItsResult() throws Exception {
    host.Run.installPlayServices(RuntimeEnvironment.getApplication(), "a@example.com=4242");
    MainActivity main = host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();
    java.util.Map<String, Object> args = new java.util.HashMap<>();
    args.put("account", "a@example.com");
    args.put("billingCardId", "card-1");
    args.put("isTransaction", false);
    args.put("skipCardChooserIfSupported", false);
    DartExecutor.DartReply reply = dart.callFromDart("plugins.gpay.google.com/tap_and_pay", "tokenizePan", args);
    for (int i = 0; i < 250 && "pending".equals(reply.await(20).kind)
        && org.robolectric.Shadows.shadowOf(main).getLastIntentSenderRequest() == null; i++) {
      ShadowLooper.idleMainLooper();
    }
    assertEquals("pending", reply.kind);
    assertEquals(256, org.robolectric.Shadows.shadowOf(main).getLastIntentSenderRequest().requestCode);
    assertEquals(com.google.android.gms.PlayServicesStandIn.TOKENIZE,
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    org.robolectric.Shadows.shadowOf(main).callOnActivityResult(256, android.app.Activity.RESULT_OK, new android.content.Intent());
    host.FreshProcess.await(reply);
    assertEquals(java.util.Map.of("saveResultKey", "saveResultSuccess", "tokenizationResultKey", 1), reply.result);
  }
}
