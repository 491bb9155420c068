/*
 * Calls generateOtpMethod on the offline_otp channel of a freshly started program twice: once with
 * nothing installed, expecting the plugin's API error, and once after
 * host.Run.installPlayServices, expecting a six-digit code for the account.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Dart side asks the started program for an offline OTP, which Play services' OTP service makes. */
@RunWith(RobolectricTestRunner.class)
public class OfflineOtpPluginTest {
  @Test
  public void generateOtpReportsTheMissingOtpApi() throws Exception {
    // Nothing is installed before start, so the OTP API cannot be reached.
    host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();

    DartExecutor.DartReply reply = dart.callFromDart("plugins.gpay.google.com/offline_otp",
        "generateOtpMethod", Map.of("accountName", "user@example.com"));
    // The error code is set only once the asynchronous reply completes, so it is awaited before
    // being read.
    host.FreshProcess.await(reply);
    assertEquals(reply.toString(), "offlineOtpApiError", reply.errorCode);
  }

  @Test
  public void generateOtpAnswersPlayServicesOtpForTheAccount() throws Exception {
    // Installed before start() so the program finds it when its plugins attach.
    host.Run.installPlayServices(org.robolectric.RuntimeEnvironment.getApplication(), "");
    host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();

    DartExecutor.DartReply reply = host.FreshProcess.await(dart.callFromDart("plugins.gpay.google.com/offline_otp",
        "generateOtpMethod", Map.of("accountName", "user@example.com")));
    // A result like "042917" passes; five or seven digits, or a non-digit, fails, with the reply
    // printed.
    assertTrue(reply.toString(), String.valueOf(reply.result).matches("\\d{6}"));
  }
}
