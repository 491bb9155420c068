/*
 * Implemented by EnginePlugins, which registers the app's core plugins on one engine.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/** Registers the Flutter plugins that come with the engine. */
public interface EnginePluginRegistrar {
    void registerWith(FlutterEngine engine);
}
