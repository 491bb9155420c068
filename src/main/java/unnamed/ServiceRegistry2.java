/*
 * A lazily created singleton holding a MethodRegistry and a Startup. createTracker starts a timer
 * from the monotonic elapsed-realtime clock. stopTimer computes the elapsed time and logs it only
 * for names the registry enables, so a name must be added and not disabled.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide performance metrics service: latency timers of named operations, the registry
 * of enabled method names, and the startup step run when the application is created.
 */
public final class ServiceRegistry2 {
    private static final String TAG = "Metrics";
    private static volatile ServiceRegistry2 instance;

    public final MethodRegistry registry = new MethodRegistry();
    /** Startup work of the metrics service, prepared and run once by the application. */
    public Startup startup = new Startup();

    public static ServiceRegistry2 getInstance() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // instance, and the second read under the lock keeps two threads from each creating one.
        ServiceRegistry2 result = instance;
        if (result == null) {
            synchronized (ServiceRegistry2.class) {
                result = instance;
                if (result == null) {
                    result = new ServiceRegistry2();
                    instance = result;
                }
            }
        }
        return result;
    }

    /** Starts a latency timer. */
    public LatencyTimer createTracker() {
        return new Timer(SystemClock.elapsedRealtime());
    }

    /** Stops {@code timer} and records its latency under {@code name} if that name is enabled. */
    public void stopTimer(LatencyTimer timer, MethodName name) {
        // Only timers from createTracker carry a start time; any other LatencyTimer, or a name
        // that is not enabled, is ignored without error.
        if (timer instanceof Timer && registry.isEnabled(name)) {
            // Example: a timer started at 10000 ms of elapsed realtime and stopped at 10250 logs
            // "<name> took 250 ms".
            long elapsed = SystemClock.elapsedRealtime() - ((Timer) timer).startMillis;
            Log.i(TAG, name.name + " took " + elapsed + " ms");
        }
    }

    /** Same as {@link #stopTimer(LatencyTimer, MethodName)} for a metric named {@code name}. */
    public void stopTimer(LatencyTimer timer, MetricName name) {
        // Converts by name only, so a metric and a method with the same name share one enabled
        // state.
        stopTimer(timer, new MethodName(name.name));
    }

    /** A running latency timer. */
    private static final class Timer implements LatencyTimer {
        final long startMillis;

        Timer(long startMillis) {
            this.startMillis = startMillis;
        }
    }

    /** Method names whose latencies are recorded; a name is enabled when added and not disabled. */
    public static final class MethodRegistry {
        private final Set<String> names = new HashSet<>();
        /**
         * A name disabled before it is added stays disabled after add; only enable or remove
         * clears it.
         */
        private final Set<String> disabled = new HashSet<>();

        public synchronized void add(MethodName name) {
            names.add(name.name);
        }

        public synchronized void remove(MethodName name) {
            names.remove(name.name);
            disabled.remove(name.name);
        }

        public synchronized void enable(MethodName name) {
            disabled.remove(name.name);
        }

        public synchronized void disable(MethodName name) {
            disabled.add(name.name);
        }

        public synchronized boolean isEnabled(MethodName name) {
            return names.contains(name.name) && !disabled.contains(name.name);
        }
    }

    /** Startup step of the metrics service. */
    public static class Startup {
        private volatile boolean prepared;

        public void prepare() {
            prepared = true;
        }

        /**
         * Prepares only when prepare was not called earlier; later calls do nothing more.
         */
        public void run() {
            if (!prepared) {
                prepare();
            }
        }
    }
}
