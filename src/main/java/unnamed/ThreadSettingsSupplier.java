/*
 * Contract for three thread settings, each returned as a ClientRegistry value.
 */
package unnamed;

public interface ThreadSettingsSupplier {
    ClientRegistry getThreadLimit();

    ClientRegistry getThreadTimeout();

    ClientRegistry getThreadPriority();
}
