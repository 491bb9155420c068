/*
 * Contract for three settings, each returned as a ClientRegistry value.
 */
package unnamed;

public interface ChimeSettingsSource {
    ClientRegistry getThrottleWindow();

    ClientRegistry getBatchLimit();

    ClientRegistry getRetryDelay();
}
