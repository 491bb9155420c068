/*
 * Another name for the shared background pool, so AppSearch work shares its threads with every
 * other user of that pool.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The executor AppSearch results are handled on: the app's background pool. */
public final class AppSearchExecutors {
    public static final Executor DEFAULT = Schedulers.BACKGROUND_EXECUTOR;

    private AppSearchExecutors() {}
}
