/*
 * Callback that EngineHolder runs once on each new engine, after the Dart entrypoint starts.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

public interface PluginRegistrant {
    void registerPlugins(FlutterEngine engine);
}
