/*
 * Runs the launcher intent through LauncherActivity, then starts the MainActivity it forwards to.
 * The test checks that this activity's cached Flutter engine carries the expected plugins. The
 * host helpers prepare the engine and grant install permissions before anything launches.
 */
package com.google.nbu.paisa.flutter.gpay.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start, as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
  @Test
  public void launcherStartsMainActivityOnTheCachedEngineWithThePluginsAttached() throws Exception {
    host.FreshProcess.engine(RuntimeEnvironment.getApplication());
    host.Run.grantInstallPermissions(RuntimeEnvironment.getApplication());
    // Uses the package manager's launch intent for the package, the same one the home screen
    // sends.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();

    // LauncherActivity only forwards: it is finishing once MainActivity has been requested.
    assertTrue(launcher.isFinishing());
    Intent next = shadowOf(launcher).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // The forwarded intent is used unchanged to build and set up MainActivity.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

    // The engine is looked up in FlutterEngineCache under the id that MainActivity reports, so it
    // must have been cached, not merely created.
    FlutterEngine engine = FlutterEngineCache.getInstance().get(main.getCachedEngineId());
    assertNotNull(engine);
    assertTrue(engine.getPlugins().has(unnamed.ActivityAwarePluginWrapper.class));
    assertTrue(engine.getPlugins().has(unnamed.SsoAuthPlugin.class));
  }
}
