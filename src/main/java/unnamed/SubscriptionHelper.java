/*
 * Starts a cached read for the given duration and attaches the callback through a Handler bound to
 * the main looper. The handler's post method acts as the callback's executor, so the callback runs
 * on the main thread whichever thread completes the read.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Reads a cached source for a screen and tells its callback the value, on the main thread. */
public final class SubscriptionHelper {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void subscribe(CachedSource source, CacheDuration duration, FutureCallback<?> callback) {
        ArrayUtils.addCallback(source.read(duration), callback, mainHandler::post);
    }
}
