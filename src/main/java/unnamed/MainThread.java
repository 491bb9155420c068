/*
 * Provides one static entry point that forwards posting to ThreadAssert and the main-thread check
 * to Checks.
 */
package unnamed;

/** Posts work to the main thread and checks that code runs there. */
public final class MainThread {
    private MainThread() {}

    public static void post(Runnable task) {
        ThreadAssert.post(task);
    }

    /** Fails unless called on the main thread. */
    public static void check() {
        Checks.checkMainThread();
    }
}
