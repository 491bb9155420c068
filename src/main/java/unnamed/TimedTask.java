/*
 * A Callable that runs the work's cd and logs the elapsed realtime from startTime until
 * completion, then returns the value unchanged.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;
import java.util.concurrent.Callable;

/**
 * Runs a supplied piece of work on the host's executor and logs how long after
 * {@link #startTime} (elapsed-realtime millis) it finished; returns the work's value.
 */
public final class TimedTask implements Callable<Object> {
    private final ndd work;
    private final long startTime;
    private final Object state;

    public TimedTask(ndd work, long startTime, Object state) {
        this.work = work;
        this.startTime = startTime;
        this.state = state;
    }

    @Override
    public Object call() {
        Object value = work.cd();
        // Logged only after cd returns; if cd throws, nothing is logged and the exception
        // propagates. Example: a start time of 1000 and a finish at 1250 logs 250 ms.
        Log.d("TimedTask", "finished after " + (SystemClock.elapsedRealtime() - startTime) + " ms");
        return value;
    }
}
