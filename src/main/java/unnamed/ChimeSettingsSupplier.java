/*
 * Contract for three settings, each returned as a ClientRegistry value.
 */
package unnamed;

public interface ChimeSettingsSupplier {
    ClientRegistry getQuietHours();

    ClientRegistry getSnoozeDuration();

    ClientRegistry getMaxRetries();
}
