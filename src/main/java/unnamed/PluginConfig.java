/*
 * A single final field set by the constructor, which accepts null.
 */
package unnamed;

/** Configuration of a plugin: its launch settings, or null for the defaults. */
public final class PluginConfig {
    public final PluginSettings settings;

    public PluginConfig(PluginSettings settings) {
        this.settings = settings;
    }
}
