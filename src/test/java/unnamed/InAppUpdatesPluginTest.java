package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor.DartReply;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The in-app updates plugin: with no update from the Play Store, a started flow gets the plugin's own error. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdatesPluginTest {

  @Test
  public void startUpdateFlow_withNoUpdateAvailable_failsWithTheReason() {
    FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    engine.getPlugins().add(new InAppUpdatesPlugin());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    engine.getPlugins().attachToActivity(activity);

    DartReply reply = engine.getDartExecutor()
        .callFromDart(InAppUpdatesHostApi.START_UPDATE_FLOW, null, Collections.singletonList(1));
    ShadowLooper.idleMainLooper();
    reply.await(5000);

    List error = (List) reply.result;
    assertEquals("IllegalStateException", error.get(0));
    assertEquals("java.lang.IllegalStateException: no update was available", error.get(1));
  }
}
