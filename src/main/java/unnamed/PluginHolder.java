/*
 * An immutable wrapper; the plugin reference is fixed when it is constructed.
 */
package unnamed;

/** Holds the SSO auth plugin. */
public final class PluginHolder {
    public final SsoAuthPlugin plugin;

    public PluginHolder(SsoAuthPlugin plugin) {
        this.plugin = plugin;
    }
}
