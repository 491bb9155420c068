/*
 * Runs each results lookup on the supplied executor and returns a CompletableFuture, so callers
 * can wait on it or chain it. Every call asks the haf for a handle on the microapps flow.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Gets DroidGuard results for a microapp: opens a handle of Play services' DroidGuard ({@link haf})
 * for the microapps flow and reads the results for the request's arguments, in the background.
 */
public final class DroidGuardClient {
    /** The DroidGuard flow microapp requests are made under. */
    public static final String FLOW = "microapps";

    private final haf droidGuard;
    private final java.util.concurrent.Executor executor;

    public DroidGuardClient(haf droidGuard, java.util.concurrent.Executor executor) {
        this.droidGuard = droidGuard;
        this.executor = executor;
    }

    public Future<String> getResults(Map<String, String> args) {
        // Exceptions thrown inside the lookup complete the returned future exceptionally instead
        // of being thrown to the caller.
        return CompletableFuture.supplyAsync(() -> droidGuard.a(FLOW).a(args), executor);
    }
}
