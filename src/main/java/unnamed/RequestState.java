/*
 * Tracks one request's URLs and step. An integer step moves only by compare-and-set, so competing
 * outcomes such as success and cancel cannot both run their follow-up. A one-shot latch lets other
 * threads wait for the end.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The state of a network request: its URL, the redirects it followed and the URL it ended at, and
 * the step it is in. {@link #transitionState} moves between steps atomically.
 */
public class RequestState {
    public String url;
    public String resolvedUrl;
    public final List<String> redirectUrls = new ArrayList<>();
    /**
     * AtomicInteger starts at 0, so step 0 is the first step, and only transitionState changes it.
     */
    private final AtomicInteger state = new AtomicInteger();

    /**
     * Moves from step {@code expected} to {@code next} and then runs {@code afterwards}; does nothing
     * when the request is not in step {@code expected} (for example, because it was cancelled).
     */
    public void transitionState(int expected, int next, Runnable afterwards) {
        // The check and the move happen as one atomic step. For example, from step 1 a cancel
        // moving 1→3 and a success moving 1→2 race; the first to land runs its action and the
        // other does nothing.
        if (state.compareAndSet(expected, next)) {
            // Runs on the caller's thread after the new step is already visible, so the action may
            // itself call transitionState from next.
            afterwards.run();
        }
    }

    /** Signalled once the request reached its end (success, failure or cancel). */
    public final Completion completion = new Completion();

    /** The last exception a callback of this request threw. */
    public Exception callbackError;

    /** Records and logs an exception thrown by the request's callback method {@code method}. */
    public void reportCallbackError(String method, Exception e) {
        // Only the latest error is kept; an earlier one is overwritten.
        callbackError = e;
        Log.e("RequestState", "Exception in " + method + " method", e);
    }

    /** A one-time signal that the request has ended. */
    public static final class Completion {
        /**
         * A count of one makes signal idempotent: further countDown calls leave the count at zero.
         */
        private final CountDownLatch latch = new CountDownLatch(1);

        public void signal() {
            latch.countDown();
        }

        public boolean isSignalled() {
            // Non-blocking check, true once signal has run.
            return latch.getCount() == 0;
        }

        /** Waits up to the timeout; true when signalled. */
        public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
            // False on timeout; throws InterruptedException if the waiting thread is interrupted.
            return latch.await(timeout, unit);
        }
    }
}
