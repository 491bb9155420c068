/*
 * Puts the current Application into the state of a newly started process. fresh grants the
 * manifest's permissions and calls engine, which clears the engine cache, forgets preloaded Dart
 * answers and installs a new EngineHolder for this Application. start and launch then build
 * MainActivity, either directly or from the intent that LauncherActivity started. Because engine
 * forgets answers, callers must preload Dart answers after start or launch, and dart() needs one
 * of them to have cached the engine.
 */
package host;

import android.app.Application;
import android.content.Intent;

import com.google.nbu.paisa.flutter.gpay.app.LauncherActivity;
import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.EngineHolder;
import unnamed.PluginRegistrant;

/**
 * Robolectric keeps one class loader, and so the statics, for every test class of one SDK,
 * while each test gets a new Application. On a phone each start is a new process: this drops
 * the previous test's cached engine (its plugins hold the previous Application and activity) and
 * gives the engine configuration to the current Application, as its onCreate does in a new process.
 */
public final class FreshProcess {
  private FreshProcess() {}

  public static void engine(Application app) {
    // Dropping the cache makes the next MainActivity create its engine, and that engine's plugins,
    // against the current Application.
    FlutterEngineCache.getInstance().clear();
    DartExecutor.forgetAnswersFromDart();
    // The cast requires the Application to implement PluginRegistrant.
    EngineHolder.instance = new EngineHolder(app, (PluginRegistrant) app);
  }

  /** A new process with the manifest's permissions granted starts MainActivity from the intent. */
  public static MainActivity start(Intent intent) throws Exception {
    fresh();
    // setup() runs the activity through create, start and resume, so the engine is cached when
    // this returns.
    return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
  }

  public static MainActivity start() throws Exception {
    return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
  }

  /** As start(), from the launcher's intent through LauncherActivity. */
  public static MainActivity launch() throws Exception {
    Application app = fresh();
    // The launcher intent comes from the manifest, so this follows the same path a tap on the home
    // screen takes.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Robolectric.buildActivity(LauncherActivity.class, launch).setup();
    // LauncherActivity's start is only recorded by Robolectric; MainActivity is then built from
    // that recorded intent.
    return Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
  }

  /** The current Application as a new process with the manifest's permissions granted. */
  public static Application fresh() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Run.grantInstallPermissions(app);
    engine(app);
    return app;
  }

  /** The started engine's Dart side. */
  public static DartExecutor dart() {
    // Fails with a NullPointerException when no engine is cached, which means start or launch must
    // come first.
    return FlutterEngineCache.getInstance().get("SingleIsolateEngine").getDartExecutor();
  }

  /** Runs the main looper (where background work posts its answers) until the reply comes. */
  public static DartExecutor.DartReply await(DartExecutor.DartReply reply) {
    // At most 250 rounds, each calling await(20) on the reply and then running the main looper;
    // the reply is returned even if it is still pending after that.
    for (int i = 0; i < 250 && "pending".equals(reply.await(20).kind); i++) {
      ShadowLooper.idleMainLooper();
    }
    return reply;
  }
}
