package unnamed;

/** A future already completed with no value. */
public final class EmptyFuture {
    /**
     * Made once at class load from ExecutorHelper.immediateFuture(null) and shared by every
     * caller.
     */
    public static final jib INSTANCE = ExecutorHelper.immediateFuture(null);

    private EmptyFuture() {}
}
