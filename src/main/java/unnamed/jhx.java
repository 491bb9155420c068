/*
 * One shared instance is built at class load from ExecutorHelper.immediateFuture(null), so callers
 * can reuse it.
 */
package unnamed;

/** The immediate future of no value ({@link #a}). */
public final class jhx {
    public static final jib a = ExecutorHelper.immediateFuture(null);

    private jhx() {}
}
