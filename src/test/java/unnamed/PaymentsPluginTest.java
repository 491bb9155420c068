/*
 * Sends getIsReadyToPay on the payments channel of a freshly started program: first without a
 * paymentsEnvironment, which is refused at once with paymentsEnvironmentUnknown, then with the
 * test environment and a card request, which fails asynchronously with isReadyToPayError.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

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

    // Checked without awaiting: a missing environment is refused before any service is asked.
    assertEquals("paymentsEnvironmentUnknown", dart.callFromDart(channel, "PaymentsService.getIsReadyToPay",
        Map.of("paymentDataRequestJson", "{}")).errorCode);
    DartExecutor.DartReply reply = dart.callFromDart(channel, "PaymentsService.getIsReadyToPay",
        Map.of("paymentsEnvironment", "paymentsEnvironmentTest", "accountInUse", "user@example.com",
            "paymentDataRequestJson", "{\"apiVersion\":2,\"allowedPaymentMethods\":[{\"type\":\"CARD\"}]}"));
    // The second call reaches the payments service and completes later, so it is awaited before
    // its error code is read.
    host.FreshProcess.await(reply);
    // Play services (Wallet) are absent here: the read fails and the plugin maps it to its error.
    assertEquals(reply.toString(), "isReadyToPayError", reply.errorCode);
  }
}
