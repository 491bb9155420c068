package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Dart side asks Google Pay's payments service through the started program's payments channel. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsPluginTest {
  @Test
  public void getIsReadyToPayNeedsAKnownEnvironmentAndAsksWallet() throws Exception {
    host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();
    String channel = "plugins.flutter.io/payments";

    assertEquals("paymentsEnvironmentUnknown", dart.callFromDart(channel, "PaymentsService.getIsReadyToPay",
        Map.of("paymentDataRequestJson", "{}")).errorCode);
    DartExecutor.DartReply reply = dart.callFromDart(channel, "PaymentsService.getIsReadyToPay",
        Map.of("paymentsEnvironment", "paymentsEnvironmentTest", "accountInUse", "user@example.com",
            "paymentDataRequestJson", "{\"apiVersion\":2,\"allowedPaymentMethods\":[{\"type\":\"CARD\"}]}"));
    host.FreshProcess.await(reply);
    // Play services (Wallet) are absent here: the read fails and the plugin maps it to its error.
    assertEquals(reply.toString(), "isReadyToPayError", reply.errorCode);
  }

  @Test
  public void fixFlowCarriesTheAppsWalletTheme() throws Exception {
    com.google.nbu.paisa.flutter.gpay.app.MainActivity activity = host.FreshProcess.start();
    WalletCustomTheme appTheme = new WalletCustomTheme();
    appTheme.getBundle().putInt("customThemeStyle", 2);
    PaymentsPlugin.customTheme = appTheme;
    host.FreshProcess.dart().callFromDart("plugins.flutter.io/payments", "PaymentsService.fixFlow",
        Map.of("paymentsEnvironment", "paymentsEnvironmentTest", "accountInUse", "user@example.com"));
    Intent flow = shadowOf(activity).getNextStartedActivityForResult().intent;
    Bundle theme = flow.getBundleExtra(WalletIntentBuilder.EXTRA_PREFIX + "customTheme");
    PaymentsPlugin.customTheme = null;
    assertEquals(2, theme.getInt("customThemeStyle"));
  }
}
