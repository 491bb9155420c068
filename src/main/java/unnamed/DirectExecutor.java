/*
 * Exposes the shared nxe instance as a constant and holds no state of its own.
 */
package unnamed;

/**
 * The direct executor (runs each task at once on the calling thread) under the name its callers
 * use.
 */
public final class DirectExecutor {
    public static final nxe INSTANCE = nxe.INSTANCE;

    private DirectExecutor() {}
}
