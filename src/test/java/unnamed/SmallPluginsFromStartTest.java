package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.WindowManager;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The small plugins PluginRegistrant2 adds (ConfigPlugin ... SystemUiPlugin), on the started engine. */
@RunWith(RobolectricTestRunner.class)
public class SmallPluginsFromStartTest {
  @Test
  public void eachAnswersFromTheDeviceAndTheAttachedActivity() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    com.android.keystore.standin.AndroidKeyStoreStandIn.install();
    MainActivity main = host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();

    assertEquals(app.getPackageName(), ((Map<?, ?>) dart.callFromDart("plugins.flutter.io/config", "getConfig", null).result).get("packageName"));
    assertEquals(35, ((Map<?, ?>) dart.callFromDart("plugins.flutter.io/device", "getDeviceInfo", null).result).get("sdkInt"));
    assertEquals(app.getFilesDir().getAbsolutePath(), dart.callFromDart("plugins.flutter.io/file_system", "getFilesDir", null).result);
    assertEquals("en-US", dart.callFromDart("plugins.flutter.io/locale", "getLocale", null).result);
    assertEquals(false, dart.callFromDart("plugins.flutter.io/theme", "isDarkMode", null).result);
    assertEquals(false, dart.callFromDart("plugins.flutter.io/key_store", "hasKey", Collections.singletonMap("alias", "none")).result);
    dart.callFromDart("plugins.flutter.io/clipboard", "setText", Collections.singletonMap("text", "upi://pay"));
    assertEquals("upi://pay", dart.callFromDart("plugins.flutter.io/clipboard", "getText", null).result);

    dart.callFromDart("plugins.flutter.io/screenshot", "setSecure", Collections.singletonMap("secure", true));
    assertNotEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    dart.callFromDart("plugins.flutter.io/system_ui", "setStatusBarColor", Collections.singletonMap("color", 0xff112233));
    assertEquals(0xff112233, main.getWindow().getStatusBarColor());
    assertEquals(true, dart.callFromDart("plugins.flutter.io/browser", "openUrl", Collections.singletonMap("url", "https://pay.google.com")).result);
    assertEquals("https://pay.google.com", shadowOf(app).getNextStartedActivity().getDataString());

    // The advertising id service is absent on this host: the plugin's own error.
    assertEquals("UNAVAILABLE", dart.callFromDart("plugins.flutter.io/advertising", "getAdvertisingInfo", null).errorCode);
    assertTrue(dart.callFromDart("plugins.flutter.io/theme", "setTheme", null).kind.equals("notImplemented"));
  }
}
