package unnamed;

/** Registers the shared-preferences plugin of the app. */
public interface PreferencesPluginRegistrar {
    void register();
}
