/*
 * The two constructors fill different fields: one sets only gnpConfig, the other sets holder and
 * kind, leaving the rest null or zero.
 */
package unnamed;

/** Wraps the notification library configuration. */
public final class ConfigWrapper {
    public GnpConfig gnpConfig;
    public ConfigHolder holder;
    public int kind;

    public ConfigWrapper(GnpConfig gnpConfig) {
        this.gnpConfig = gnpConfig;
    }

    public ConfigWrapper(ConfigHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
