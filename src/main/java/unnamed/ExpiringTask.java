/*
 * Base for tasks with a deadline: it holds their timing and timeout, and subclasses define what
 * expiring does. The handler is bound to the main looper, so anything posted to it runs on the
 * main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.TimeUnit;

/**
 * A task that expires after a timeout: {@link PigeonHelpers#scheduleExpiry} expires it at once
 * when its deadline has passed, otherwise posts the expiry to {@link #handler()}.
 */
public abstract class ExpiringTask {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Start and duration of the task's validity. */
    public ExpiryTiming timing;
    /** Timeout set by {@link #setTimeout}, in milliseconds. */
    public long timeoutMillis;

    /** Sets how long the task stays valid. */
    public void setTimeout(long duration, TimeUnit unit) {
        // Example: setTimeout(2, SECONDS) stores 2000. TimeUnit.toMillis saturates at
        // Long.MAX_VALUE instead of overflowing.
        this.timeoutMillis = unit.toMillis(duration);
    }

    /** Handler the expiry is posted to. */
    public Handler handler() {
        return handler;
    }

    /** Ends the task because its time is up. */
    public abstract void expireNow();
}
