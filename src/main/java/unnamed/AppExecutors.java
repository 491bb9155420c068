/*
 * Three names for one pool: every field is the same ExecutorService, so tasks sent through any of
 * them share its threads, and shutting one down shuts all.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The app's background pool ({@link Schedulers#BACKGROUND_EXECUTOR}) under the names these callers
 * use.
 */
public final class AppExecutors {
    public static final ExecutorService background = Schedulers.BACKGROUND_EXECUTOR;
    public static final ExecutorService BACKGROUND = Schedulers.BACKGROUND_EXECUTOR;
    public static final ExecutorService listeningExecutor = Schedulers.BACKGROUND_EXECUTOR;

    private AppExecutors() {}
}
