/*
 * subscribe hands a request's future and its callback to ArrayUtils.addCallback, using posting to
 * the main looper as the executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Subscribes a screen's callbacks to requests: the outcome of a request's future reaches the
 * callback on the main thread.
 */
public final class RequestManager {
    /**
     * Bound to the main looper at construction, so the manager can be created on any thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param freshness how fresh an answer the subscriber needs; each subscription here makes its
     *     request anew, which satisfies either
     */
    public void subscribe(FutureSource request, CacheFreshness freshness, FutureCallback<?> callback) {
        // mainHandler::post serves as the executor, so work handed to it runs on the main looper's
        // thread.
        ArrayUtils.addCallback(request.getFuture(), callback, mainHandler::post);
    }
}
