package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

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

/** The Dart side stores and loads its flag snapshot through the started program (WalletMessageHandler 19/20). */
@RunWith(RobolectricTestRunner.class)
public class WalletMessageHandlerTest {
  private static final String API =
      "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_phenotype_snapshot.PhenotypeSnapshotPigeonApi.";

  @Test
  public void storedSnapshotIsLoadedBack() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    host.Run.grantInstallPermissions(app);
    host.FreshProcess.engine(app);
    Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    DartExecutor dart = FlutterEngineCache.getInstance().get("SingleIsolateEngine").getDartExecutor();

    ArrayList<Object> args = new ArrayList<>();
    args.add(new byte[] {1, 2, 3});
    assertEquals("success", settle(dart.callFromDart(API + "store", null, args)).kind);
    List<?> loaded = (List<?>) settle(dart.callFromDart(API + "load", null, new ArrayList<>())).result;
    assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) loaded.get(0));
  }

  private static DartExecutor.DartReply settle(DartExecutor.DartReply reply) {
    for (int i = 0; i < 30 && "pending".equals(reply.kind); i++) {
      ShadowLooper.idleMainLooper();
      reply.await(100);
    }
    return reply;
  }
}
