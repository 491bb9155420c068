/*
 * Single-method hook that registers module plugins with one Flutter engine per call.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/** Registers the plugins of dynamically delivered modules with a Flutter engine. */
public interface ModulePluginRegistrar {
    void registerWith(FlutterEngine engine);
}
