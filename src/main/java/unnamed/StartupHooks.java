/*
 * Non-instantiable holder whose static run method is empty, so calling it has no effect.
 */
package unnamed;

/**
 * Work run when the component registry is created through its no-arg constructor. This build
 * registers no startup work, so {@link #run} has nothing to do.
 */
public final class StartupHooks {
    private StartupHooks() {}

    public static void run() {
    }
}
