package host;

import android.app.Application;

import io.flutter.embedding.engine.FlutterEngineCache;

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
    FlutterEngineCache.getInstance().clear();
    EngineHolder.instance = new EngineHolder(app, (PluginRegistrant) app);
  }
}
