/*
 * One-method contract for adding a set of plugins to a Flutter engine.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/** Registers the Firebase plugins with a Flutter engine. */
public interface FirebaseRegistrar {
    void registerWith(FlutterEngine engine);
}
