/*
 * Starts the program from a MainActivity intent that carries set_transparent_background, then
 * takes the engine cached under SingleIsolateEngine and adds InAppSdkFlutterPlugin to it by hand.
 * Three calls on the in_app_sdk channel then check that the flag is reported as true, that init
 * succeeds and that an unknown method comes back not implemented.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The in-app SDK plugin's other version, attached to the started engine in place of
 * InAppSdkPlugin: it reports whether MainActivity was launched with a transparent background.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppSdkFlutterPluginTest {
  @Test
  public void transparentLaunchIsReportedOnTheInAppSdkChannel() throws Exception {
    host.FreshProcess.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
        .putExtra("set_transparent_background", true));
    // Fetched from FlutterEngineCache under the key the start uses, so the plugin is added to the
    // same engine that carries the launched MainActivity.
    FlutterEngine engine = FlutterEngineCache.getInstance().get("SingleIsolateEngine");
    engine.getPlugins().add(new InAppSdkFlutterPlugin());

    assertEquals(Boolean.TRUE, engine.getDartExecutor()
        .callFromDart("plugins.gpay.google.com/in_app_sdk", "isBackgroundTransparentEnabled", null).result);
    assertEquals("success", engine.getDartExecutor()
        .callFromDart("plugins.gpay.google.com/in_app_sdk", "init", null).kind);
    assertEquals("notImplemented", engine.getDartExecutor()
        .callFromDart("plugins.gpay.google.com/in_app_sdk", "open", null).kind);
  }
}
