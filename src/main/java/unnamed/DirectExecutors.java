/*
 * Static accessor that returns the shared nxe.INSTANCE on every call.
 */
package unnamed;

/** The direct executor; see {@link nxe}. */
public final class DirectExecutors {
    private DirectExecutors() {}

    public static nxe instance() {
        return nxe.INSTANCE;
    }
}
