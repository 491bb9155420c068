package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.nbu.paisa.flutter.gpay.app.LauncherActivity;
import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor.DartReply;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The Kotlin plugins, called as the Dart side calls them on the engine the program's start leaves running. */
@RunWith(RobolectricTestRunner.class)
public class KotlinPluginsFromStartTest {
  private static final String SNAPSHOT =
      "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_phenotype_snapshot.PhenotypeSnapshotPigeonApi.";
  private FlutterEngine engine;

  @Before
  public void start() throws Exception {
    FlutterEngineCache.getInstance().clear();
    Application app = RuntimeEnvironment.getApplication();
    host.Run.grantInstallPermissions(app);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Robolectric.buildActivity(LauncherActivity.class, launch).setup();
    Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    engine = FlutterEngineCache.getInstance().get("SingleIsolateEngine");
  }

  private DartReply call(String channel, Object message) {
    DartReply reply = engine.getDartExecutor().callFromDart(channel, null, message);
    for (int i = 0; i < 100 && "pending".equals(reply.await(20).kind); i++) {
      ShadowLooper.idleMainLooper();
    }
    return reply;
  }

  @Test
  public void phenotypeSnapshotBytesThatDoNotParseAreRefusedAndTheStoredOneStays() {
    byte[] snapshot = {0x0a, 0x03, 'a', 'b', 'c'};
    call(SNAPSHOT + "store", Collections.singletonList(snapshot));
    // A length-delimited field cut short.
    List<?> error = (List<?>) call(SNAPSHOT + "store", Collections.singletonList(new byte[] {0x0a, 0x05})).result;
    assertEquals("STORE_FAILED", error.get(0));
    assertEquals("Failed to parse phenotype snapshot", error.get(1));
    assertArrayEquals(snapshot, (byte[]) ((List<?>) call(SNAPSHOT + "load", null).result).get(0));
  }
}
