/*
 * Reads a finished future's value, turning an ExecutionException or RuntimeException into a logged
 * warning and a null result.
 */
package unnamed;

import android.util.Log;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** The value of a finished future, or null (logged with what it was) when it failed. */
public final class FutureHelper {
    private FutureHelper() {}

    public static Object getOrNull(Future future, String description) {
        try {
            return ExecutorHelper.getDone(future);
        } catch (ExecutionException | RuntimeException e) {
            Log.w("FutureHelper", "Failed to load " + description, e);
            return null;
        }
    }
}
