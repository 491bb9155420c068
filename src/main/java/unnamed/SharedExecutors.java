/*
 * Three aliases that all refer to the same BackgroundExecutors.executor, read once when this class
 * is initialized.
 */
package unnamed;

/**
 * The background pool as a listening executor service ({@link BackgroundExecutors#executor})
 * under the names these callers use.
 */
public final class SharedExecutors {
    public static final nym INSTANCE = BackgroundExecutors.executor;
    public static final nym background = BackgroundExecutors.executor;
    public static final nym BACKGROUND = BackgroundExecutors.executor;

    private SharedExecutors() {}
}
