/*
 * Holds one static logger; the private constructor stops instances.
 */
package unnamed;

/** Logging of growth sync tasks. */
public final class SyncTasks {
    public static final izq logger = izq.n("SyncTasks");

    private SyncTasks() {}
}
