package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** init on the started program builds the token requester and answers without Play services. */
@RunWith(RobolectricTestRunner.class)
public class CredentialManagerPluginTest {
  @Test
  public void initAnswersWithTheIntegrityServiceError() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    host.FreshProcess.engine(app);
    host.Run.grantInstallPermissions(app);
    Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    DartExecutor dart = FlutterEngineCache.getInstance().get("SingleIsolateEngine").getDartExecutor();

    InitParams params = new InitParams();
    params.hostVersion = "1.0";
    ArrayList<Object> args = new ArrayList<>();
    args.add(params);
    DartExecutor.DartReply reply = dart.callFromDart(CredentialManagerInitApi.INIT_CHANNEL, null, args);
    for (int i = 0; i < 50 && "pending".equals(reply.kind); i++) {
      ShadowLooper.idleMainLooper();
      reply.await(100);
    }

    List<?> error = (List<?>) reply.result;
    assertEquals(String.valueOf(reply), 3, error.size());
    assertEquals("ApiException", error.get(0));
    assertTrue(String.valueOf(error.get(1)).contains("1: The integrity service is not available"));
  }
}
