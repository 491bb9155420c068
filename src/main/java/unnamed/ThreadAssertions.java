/*
 * Static alias whose one method throws IllegalStateException when called on the main thread.
 */
package unnamed;

/** Thread assertions; see {@link ThreadAssert}. */
public final class ThreadAssertions {
    private ThreadAssertions() {}

    public static void assertBackgroundThread() {
        ThreadAssert.checkBackground();
    }
}
