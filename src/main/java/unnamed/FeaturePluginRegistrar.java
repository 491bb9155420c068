/*
 * registerWith receives the FlutterEngine that the feature plugins are added to.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/** Registers the app's feature plugins with a Flutter engine. */
public interface FeaturePluginRegistrar {
    void registerWith(FlutterEngine engine);
}
