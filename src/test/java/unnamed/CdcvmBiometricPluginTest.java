/*
 * Calls the strong-biometric plugin over its channels on the started program. One test toggles the
 * shadow BiometricManager's answer and checks that the enrolment query follows it. The other
 * drives a biometric prompt through a failure and then a success, and through a failure that
 * reaches the limit. The authenticate reply only completes when the prompt ends, so it is awaited
 * after the prompt has been acted on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.hardware.biometrics.BiometricManager;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** The Dart side asks the started program whether a strong biometric is enrolled (CDCVM). */
@RunWith(RobolectricTestRunner.class)
public class CdcvmBiometricPluginTest {
  @Test
  public void isBiometricEnrolledFollowsThePlatformBiometricManager() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();
    String channel =
        "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_cdcvm_biometric.CdcvmBiometricApi.isBiometricEnrolled";

    ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
    // Only the strong authenticator type is set. canAuthenticate is then flipped between the two
    // queries below, so each reply has to reflect the shadow's state at the time of that call.
    biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    biometrics.setCanAuthenticate(false);
    assertEquals(List.of(false), dart.callFromDart(channel, null, null).result);
    biometrics.setCanAuthenticate(true);
    assertEquals(List.of(true), dart.callFromDart(channel, null, null).result);
  }

  @Test
  public void authenticateShowsThePromptAndAnswersItsOutcome() throws Exception {
    host.FreshProcess.start();
    String channel =
        "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_cdcvm_biometric.CdcvmBiometricApi.authenticate";
    DartExecutor.DartReply reply = host.FreshProcess.dart().callFromDart(
        channel, null, List.of("Confirm payment", "Rs 100 to shop", "Cancel", 2L));
    assertEquals("Confirm payment", ShadowBiometricPrompt.getCurrentPrompt().getTitle());
    ShadowBiometricPrompt.failCurrentSessionOnce();
    // One failure followed by a success stays within the limit of 2, so the reply is a success
    // with an UNKNOWN authentication type.
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    assertEquals(List.of(new CdcvmAuthSuccess(AuthenticationType.UNKNOWN)), host.FreshProcess.await(reply).result);

    // With one failure allowed, the first failure cancels the prompt.
    reply = host.FreshProcess.dart().callFromDart(channel, null, List.of("Confirm payment", "Rs 5 to shop", "Cancel", 1L));
    ShadowBiometricPrompt.failCurrentSessionOnce();
    // With a limit of 1, the single failure answers the custom-limit status and a null second
    // field.
    assertEquals(List.of(new CdcvmAuthFailure(AuthStatus.CUSTOM_FAILURE_LIMIT, null)), host.FreshProcess.await(reply).result);
  }
}
