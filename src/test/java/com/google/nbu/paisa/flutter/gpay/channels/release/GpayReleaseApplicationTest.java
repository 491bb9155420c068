/*
 * Creates the release application class through Robolectric's config and checks what its onCreate
 * leaves behind. That is a notifications component graph, returned by both component() and get(),
 * and a cached engine with the injected plugins attached. Static state is reset before and after
 * the class, so the application starts as in a new process and leaves nothing for later classes.
 */
package com.google.nbu.paisa.flutter.gpay.channels.release;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.EngineHolder;
import unnamed.NotificationsComponent;

/** The release application, created and started as Android creates the application class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GpayReleaseApplication.class)
public class GpayReleaseApplicationTest {
  /**
   * A new process: no engine configuration, engine or logger backend is left from an earlier
   * application (Robolectric keeps the statics of one SDK across test classes).
   */
  @BeforeClass
  @AfterClass
  public static void freshProcess() {
    // Runs both before and after the class. Before, so this application's onCreate starts from
    // empty statics; after, so later test classes do not inherit its engine or configuration.
    FlutterEngineCache.getInstance().clear();
    EngineHolder.instance = null;
    unnamed.nqo.d.set(null);
    unnamed.LoggerBackendConfig.configured.set(false);
  }

  @Test
  public void onCreateBuildsTheGraphAndStartsTheEngineWithItsInjectedPlugins() {
    // Fetching the application has run its onCreate, so everything checked below is already in
    // place.
    GpayReleaseApplication app = (GpayReleaseApplication) RuntimeEnvironment.getApplication();

    assertTrue(app.component() instanceof NotificationsComponent);
    // component() and get() must return the same graph instance.
    assertSame(app.component(), app.get());
    // The engine is looked up by the fixed cache key SingleIsolateEngine.
    FlutterEngine engine = FlutterEngineCache.getInstance().get("SingleIsolateEngine");
    assertNotNull(engine);
    assertTrue(engine.getPlugins().has(unnamed.GrowthKitPlugin.class));
    assertTrue(engine.getPlugins().has(unnamed.DefaultPrimesPlugin.class));
    assertTrue(engine.getPlugins().has(unnamed.PushMessagingPlugin.class));
    assertTrue(engine.getPlugins().has(unnamed.SsoAuthPlugin.class));
  }
}
