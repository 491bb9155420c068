/*
 * Starts a fresh host process and drives two MonetHostApi calls from the Dart side through its
 * executor. openAadhaarApp is checked both by its answer and by the activity it started.
 * viewPassByPassId is checked by the error reply it gives once the main looper has run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** WalletMessageHandler's Monet cases, as MonetPlugin's host API on the started engine answers them. */
@RunWith(RobolectricTestRunner.class)
public class WalletMessageHandlerTest {
  /**
   * Each channel name is this prefix followed by the method name, as the calls below build them.
   */
  static final String API = "dev.flutter.pigeon.monet.MonetHostApi.";

  @Test
  public void aadhaarOpensInThePlayStoreAndPassCallsNeedThePayModule() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();

    // No Aadhaar app here: the Play Store's page for it opens.
    List<?> opened = (List<?>) dart.callFromDart(API + "openAadhaarApp", null, Arrays.asList()).result;
    assertEquals(Arrays.asList(PassOrigin.OPENED_PLAY_STORE), opened);
    assertEquals("market://details?id=in.gov.uidai.pehchaan", shadowOf(app).getNextStartedActivity().getDataString());

    // The pass screens are the pay module's, which this host lacks: the plugin's own error.
    DartExecutor.DartReply pass = dart.callFromDart(API + "viewPassByPassId", null, Arrays.asList("user@example.com", "pass-1"));
    // The pass reply is read with await only after the main looper's queued tasks have run, so any
    // work the call posted to the main thread has finished by then.
    ShadowLooper.idleMainLooper();
    // The error comes back as a three-element list of code, message and details, and the details
    // are null here.
    assertEquals(Arrays.asList("monetApiError", "Full pay module is not available", null), pass.await(1000).result);
  }
}
