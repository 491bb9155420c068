/*
 * Lets a registrar act as a feature loader: loadFeatures just calls register, so an implementer
 * only writes register.
 */
package unnamed;

/**
 * Registers the shared-preferences plugin of the app. It is the feature loader of the release
 * application, which registers it at the same point of engine setup.
 */
public interface PreferencesPluginRegistrar extends FeatureLoader {
    void register();

    @Override
    default void loadFeatures() {
        register();
    }
}
