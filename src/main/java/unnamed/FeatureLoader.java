/*
 * loadFeatures takes no arguments and returns nothing, so its work shows only through side
 * effects.
 */
package unnamed;

/**
 * Loads the app's features before its plugins are registered (FlutterBaseApplication calls it
 * while the engine is configured).
 */
public interface FeatureLoader {
    void loadFeatures();
}
