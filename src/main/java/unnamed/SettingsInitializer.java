/*
 * Holds a single Preconditions4; init2 installs a default only when none exists, and setInstance
 * throws on a second install, so a custom instance must be set before init2 runs.
 */
package unnamed;

public final class SettingsInitializer {

    private static Preconditions4 instance;

    public static synchronized void init2() {
        if (instance == null) {
            setInstance(new Preconditions4(0));
        }
    }

    public static synchronized void setInstance(Preconditions4 preconditions4) {
        if (instance != null) {
            throw new IllegalStateException("init() already called");
        }
        instance = preconditions4;
    }
}
