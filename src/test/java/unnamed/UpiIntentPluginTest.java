package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The Dart side pays through another UPI app with the started program's upi_intent channel. */
@RunWith(RobolectricTestRunner.class)
public class UpiIntentPluginTest {
  @Test
  public void launchUpiIntentOpensTheUpiAppAndAnswersItsResult() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    MainActivity main = host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();
    String channel = "plugins.gpay.google.com/upi_intent";
    Map<String, Object> args = Map.of("upiUri", "upi://pay?pa=shop@bank&am=10");

    assertEquals("cannotResolveIntent", dart.callFromDart(channel, "launchUpiIntent", args).errorCode);

    ComponentName bankApp = new ComponentName("com.example.bank", "com.example.bank.PayActivity");
    IntentFilter upi = new IntentFilter(Intent.ACTION_VIEW);
    upi.addCategory(Intent.CATEGORY_DEFAULT);
    upi.addDataScheme("upi");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(bankApp);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(bankApp, upi);
    assertEquals(true, dart.callFromDart(channel, "canResolveUpiIntent", args).result);

    DartExecutor.DartReply reply = dart.callFromDart(channel, "launchUpiIntent", args);
    Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    shadowOf(main).receiveResult(chooser, Activity.RESULT_OK,
        new Intent().putExtra("Status", "SUCCESS").putExtra("txnRef", "T1"));
    ShadowLooper.idleMainLooper();
    assertEquals(
        Map.of("intentResultCode", -1, "intentResultData", Map.of("Status", "SUCCESS", "txnRef", "T1")),
        reply.await(1000).result);
  }
}
