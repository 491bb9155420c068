package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** The background executor for work off the main thread (logging, card and pay calls). */
public final class BackgroundExecutors {
    /** The app's background pool as a listening executor service. */
    public static final nym executor = nrc.B(Schedulers.BACKGROUND_EXECUTOR);

    private BackgroundExecutors() {}

    /** The background executor to use for the context's app. */
    public static Executor forContext(Context context) {
        return executor;
    }
}
