package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor.DartReply;

import java.util.List;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The in-app update plugin as Preconditions2 attaches it: the Play Store answers that no update is
 * available. Skipped while its channel handler, InAppUpdateApiHandler, is not in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdatePluginTest {
  private FlutterEngine engine;

  @Before
  public void attach() throws Exception {
    boolean handlerBuilt;
    try {
      Class.forName("unnamed.InAppUpdateApiHandler");
      handlerBuilt = true;
    } catch (ClassNotFoundException e) {
      handlerBuilt = false;
    }
    Assume.assumeTrue("InAppUpdateApiHandler is not built yet", handlerBuilt);
    engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    engine.getPlugins().add(new InAppUpdatePlugin());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    engine.getPlugins().attachToActivity(activity);
  }

  private List call(String method) {
    DartReply reply = engine.getDartExecutor()
        .callFromDart("dev.flutter.pigeon.InAppUpdatesHostApi." + method, null, null);
    ShadowLooper.idleMainLooper();
    return (List) reply.await(5000).result;
  }

  @Test
  public void getUpdateAvailability_answersNotAvailable() {
    List answer = call("getUpdateAvailability");
    // Pigeon value 2 is the enum's second entry: no update available.
    assertEquals(2, ((UpdateAvailabilityData) answer.get(0)).updateAvailability);
  }

  @Test
  public void startImmediateUpdate_withNoUpdate_failsWithTheReason() {
    List error = call("startImmediateUpdate");
    assertEquals("IllegalStateException", error.get(0));
    assertEquals("java.lang.IllegalStateException: no update was available", error.get(1));
  }
}
