/*
 * Interface for a single startup action, run through performStartup.
 */
package unnamed;

public interface StartupTask {
    void performStartup();
}
