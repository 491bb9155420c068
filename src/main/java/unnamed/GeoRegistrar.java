/*
 * Contract for registering a set of plugins with one FlutterEngine.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/** Registers the location (geo) plugins with a Flutter engine. */
public interface GeoRegistrar {
    void registerWith(FlutterEngine engine);
}
