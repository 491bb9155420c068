package unnamed;

/** Describes a plugin that can be launched. */
public interface PluginDescriptor {
    /** Launches the plugin with {@code settings}; returns the launch's result. */
    Object launch(PluginSettings settings);
}
