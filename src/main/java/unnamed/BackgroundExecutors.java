/*
 * Static holder of one shared background pool, exposed both as a listening executor service and as
 * a SubmittingExecutor wrapping that same object.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** The background executor for work off the main thread (logging, card and pay calls). */
public final class BackgroundExecutors {
    /** The app's background pool as a listening executor service. */
    public static final nym executor = nrc.B(Schedulers.BACKGROUND_EXECUTOR);

    /** The same pool as a task executor. */
    public static final SubmittingExecutor EXECUTOR = new SubmittingExecutor(executor);

    private BackgroundExecutors() {}

    /** The background executor to use for the context's app. */
    public static Executor forContext(Context context) {
        // The context is not consulted; every caller gets the same shared pool.
        return executor;
    }
}
