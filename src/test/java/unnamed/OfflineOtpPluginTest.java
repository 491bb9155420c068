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

/** The Dart side asks the started program for an offline OTP; Play services' OTP API is absent. */
@RunWith(RobolectricTestRunner.class)
public class OfflineOtpPluginTest {
  @Test
  public void generateOtpReportsTheMissingOtpApi() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    host.Run.grantInstallPermissions(app);
    host.FreshProcess.engine(app);
    Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    DartExecutor dart = FlutterEngineCache.getInstance().get("SingleIsolateEngine").getDartExecutor();

    DartExecutor.DartReply reply = dart.callFromDart("plugins.gpay.google.com/offline_otp",
        "generateOtpMethod", Map.of("accountName", "user@example.com"));
    for (int i = 0; i < 50 && "pending".equals(reply.kind); i++) {
      ShadowLooper.idleMainLooper();
      reply.await(100);
    }
    assertEquals(reply.toString(), "offlineOtpApiError", reply.errorCode);
  }
}
