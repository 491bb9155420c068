/*
 * Holds the notification config and two graph providers, all set at construction and kept as
 * public final fields for the code that reads them.
 */
package unnamed;

/** Updates notification settings on the backend. */
public final class SettingsUpdater {
    public final GnpConfig gnpConfig;
    public final qzz provider165;
    public final qzz provider166;

    public SettingsUpdater(GnpConfig gnpConfig, qzz provider165, qzz provider166) {
        this.gnpConfig = gnpConfig;
        this.provider165 = provider165;
        this.provider166 = provider166;
    }
}
