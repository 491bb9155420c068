/*
 * Drives the help plugin through its Dart channel under Robolectric and checks what reaches the
 * Android side. The first test installs a package record for Play services and starts the program.
 * It then calls launchHelp and unpacks the started activity's intent to check the account, the
 * theme code and a report identifier made of two digit runs joined by a hyphen. It also shows that
 * an empty helpContentUrl is refused with a message. The second test attaches the plugin by hand
 * to a bare engine with no such package: the reply is still success, but no activity is started.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.gms.googlehelp.GoogleHelp;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor.DartReply;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The help plugin: a Dart call opens Play services' help screen for the account, theme and report it names. */
@RunWith(RobolectricTestRunner.class)
public class GoogleHelpPluginTest {
  private static final String CHANNEL = "plugins.flutter.io/help";

  /**
   * Adds a new plugin to the engine before attaching a fully set-up plain Activity, so the plugin
   * sees the engine first and the activity second. The activity is returned so the caller can
   * inspect the intents it started.
   */
  private static Activity attach(FlutterEngine engine) {
    engine.getPlugins().add(new GoogleHelpPlugin());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    engine.getPlugins().attachToActivity(activity);
    return activity;
  }

  private static Map<String, Object> args() {
    Map<String, Object> args = new HashMap<>();
    args.put("helpContext", "payments_home");
    args.put("accountInUse", "user@example.com");
    args.put("themeMode", "themeModeDark");
    return args;
  }

  @Test
  public void launchHelp_opensTheHelpScreenOfPlayServicesAndRefusesAnEmptyContentUrl() throws Exception {
    PackageInfo gms = new PackageInfo();
    gms.packageName = "com.google.android.gms";
    // Installing this package record is what makes Play services look present. The second test
    // leaves it out, and there the call succeeds but nothing opens.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
    Activity activity = host.FreshProcess.start();

    DartReply reply = host.FreshProcess.await(host.FreshProcess.dart().callFromDart(CHANNEL, "launchHelp", args()));
    // Runs the work posted to the main looper, so an activity start queued by the call has
    // happened before the shadow is read.
    ShadowLooper.idleMainLooper();

    assertEquals("success", reply.kind);
    Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(GoogleHelpLauncher.ACTION_HELP, started.getAction());
    GoogleHelp help = started.getParcelableExtra(GoogleHelpLauncher.EXTRA_GOOGLE_HELP);
    assertEquals("user@example.com", help.c.name);
    // The themeMode string themeModeDark sent in args() arrives here as the code 2.
    assertEquals(2, ((ThemeSettings) help.s).themeMode);
    assertTrue(((String) help.P).matches("\\d+-\\d+"));
    Map<String, Object> emptyUrl = args();
    // Every other argument stays as args() builds it, so the refusal comes from the empty URL
    // alone.
    emptyUrl.put("helpContentUrl", "");
    assertEquals("The content URL must be non-empty.",
        host.FreshProcess.await(host.FreshProcess.dart().callFromDart(CHANNEL, "launchHelp", emptyUrl)).errorMessage);
  }

  @Test
  public void withoutPlayServices_noHelpScreenOpens() {
    FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    Activity activity = attach(engine);

    DartReply reply = engine.getDartExecutor().callFromDart(CHANNEL, "launchHelp", args());
    ShadowLooper.idleMainLooper();

    assertEquals("success", reply.await(5000).kind);
    assertNull(shadowOf(activity).getNextStartedActivityForResult());
  }
}
