package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The install plugin: the install referrer reaches Dart's stream, and the install source is told. */
@RunWith(RobolectricTestRunner.class)
public class GpayInstallPluginTest {
  private static final String STREAM = "plugins.gpay.google.com/android_install/referrer_stream";
  private static final String CHANNEL = "plugins.gpay.google.com/android_install";

  @Test
  public void referrerKeptBeforeAndAfterListening_isStreamedToDart() {
    Context context = RuntimeEnvironment.getApplication();
    context.getSharedPreferences(InstallReferrerListener.PREFERENCES, Context.MODE_PRIVATE).edit()
        .putString(InstallReferrerListener.KEY_REFERRER, "utm_source=first").commit();
    FlutterEngine engine = new FlutterEngine(context, null, false);
    engine.getPlugins().add(new GpayInstallPlugin());

    engine.getDartExecutor().listenFromDart(STREAM, null);
    context.getSharedPreferences(InstallReferrerListener.PREFERENCES, Context.MODE_PRIVATE).edit()
        .putString(InstallReferrerListener.KEY_REFERRER, "utm_source=second").commit();
    ShadowLooper.idleMainLooper();

    List<Object[]> sent = engine.getDartExecutor().sentToDart(STREAM);
    assertEquals("utm_source=first", sent.get(0)[1]);
    assertEquals("utm_source=second", sent.get(sent.size() - 1)[1]);
  }

  @Test
  public void installSource_isPlayStoreOnlyWhenThePlayStoreInstalledTheApp() {
    Context context = RuntimeEnvironment.getApplication();
    FlutterEngine engine = new FlutterEngine(context, null, false);
    engine.getPlugins().add(new GpayInstallPlugin());

    assertEquals(false, engine.getDartExecutor().callFromDart(CHANNEL, "isFromPlayStore", null).await(5000).result);
    shadowOf(context.getPackageManager()).setInstallSourceInfo(context.getPackageName(), "com.android.vending", "com.android.vending");
    assertEquals(true, engine.getDartExecutor().callFromDart(CHANNEL, "isFromPlayStore", null).await(5000).result);
    assertEquals("notImplemented", engine.getDartExecutor().callFromDart(CHANNEL, "uninstall", null).await(5000).kind);
  }
}
