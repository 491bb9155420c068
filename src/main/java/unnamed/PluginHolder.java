package unnamed;

/** Holds the SSO auth plugin. */
public final class PluginHolder {
    public final SSOAuthPlugin plugin;

    public PluginHolder(SSOAuthPlugin plugin) {
        this.plugin = plugin;
    }
}
