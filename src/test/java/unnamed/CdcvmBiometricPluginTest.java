package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/** The Dart side asks the started program whether a strong biometric is enrolled (CDCVM). */
@RunWith(RobolectricTestRunner.class)
public class CdcvmBiometricPluginTest {
  @Test
  public void isBiometricEnrolledFollowsThePlatformBiometricManager() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    host.Run.grantInstallPermissions(app);
    host.FreshProcess.engine(app);
    Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    DartExecutor dart = FlutterEngineCache.getInstance().get("SingleIsolateEngine").getDartExecutor();
    String channel =
        "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_cdcvm_biometric.CdcvmBiometricApi.isBiometricEnrolled";

    ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
    biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    biometrics.setCanAuthenticate(false);
    assertEquals(List.of(false), dart.callFromDart(channel, null, null).result);
    biometrics.setCanAuthenticate(true);
    assertEquals(List.of(true), dart.callFromDart(channel, null, null).result);
  }
}
