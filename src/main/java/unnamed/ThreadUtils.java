package unnamed;

/** Thread checks; see {@link ThreadAssert}. */
public final class ThreadUtils {
    private ThreadUtils() {}

    public static void ensureBackground() {
        ThreadAssert.checkBackground();
    }
}
