/*
 * Checks the install plugin's two Dart-facing sides against a freshly started program. The
 * referrer test writes one referrer into InstallReferrerListener's preferences before the start
 * and another after Dart listens on the event stream. The first and last events sent to Dart must
 * carry those two values in that order, so both a stored value and a later change reach the
 * stream. The source test changes the installer recorded by the package manager and expects
 * isFromPlayStore to follow it, and an unknown method to come back not implemented.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import io.flutter.embedding.engine.dart.DartExecutor;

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
  public void referrerKeptBeforeAndAfterListening_isStreamedToDart() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // commit() writes synchronously, so the value is already stored when the program starts and
    // reads it.
    context.getSharedPreferences(InstallReferrerListener.PREFERENCES, Context.MODE_PRIVATE).edit()
        .putString(InstallReferrerListener.KEY_REFERRER, "utm_source=first").commit();
    host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();

    dart.listenFromDart(STREAM, null);
    // This write happens after listenFromDart, so it can only reach Dart if the plugin picks up
    // changes to the preferences made after listening began.
    context.getSharedPreferences(InstallReferrerListener.PREFERENCES, Context.MODE_PRIVATE).edit()
        .putString(InstallReferrerListener.KEY_REFERRER, "utm_source=second").commit();
    ShadowLooper.idleMainLooper();

    List<Object[]> sent = dart.sentToDart(STREAM);
    // Element 1 of each sent entry holds the event payload.
    assertEquals("utm_source=first", sent.get(0)[1]);
    assertEquals("utm_source=second", sent.get(sent.size() - 1)[1]);
  }

  @Test
  public void installSource_isPlayStoreOnlyWhenThePlayStoreInstalledTheApp() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    host.FreshProcess.start();
    DartExecutor dart = host.FreshProcess.dart();

    assertEquals(false, dart.callFromDart(CHANNEL, "isFromPlayStore", null).await(5000).result);
    // Before this line no installer is recorded and the answer is false. Both installer arguments
    // are set to the Play Store package name here.
    shadowOf(context.getPackageManager()).setInstallSourceInfo(context.getPackageName(), "com.android.vending", "com.android.vending");
    assertEquals(true, dart.callFromDart(CHANNEL, "isFromPlayStore", null).await(5000).result);
    assertEquals("notImplemented", dart.callFromDart(CHANNEL, "uninstall", null).await(5000).kind);
  }
}
