/*
 * Each log call appends an Event and writes one info line under the ClearcutLogger tag. Both
 * methods synchronize on the logger, so concurrent callers record events in a single order.
 * getEvents returns a snapshot that later logging does not change. For example, log(5, "pkg",
 * "cfg", "op", 0) writes "event 5 from pkg (cfg/op): 0".
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs client events (an event code, the package, the client config and operation names and a
 * status code) to the Clearcut log. Here the log is the Android log; the events of this process
 * are also kept, newest last.
 */
public final class ClearcutLogger {
    private static final String TAG = "ClearcutLogger";

    /** One logged event. */
    public static final class Event {
        public final long eventCode;
        public final String packageName;
        public final String configName;
        public final String operation;
        public final int statusCode;

        Event(long eventCode, String packageName, String configName, String operation, int statusCode) {
            this.eventCode = eventCode;
            this.packageName = packageName;
            this.configName = configName;
            this.operation = operation;
            this.statusCode = statusCode;
        }
    }

    /**
     * Guarded by this logger's lock. Entries are only ever appended.
     */
    private final List<Event> events = new ArrayList<>();

    public synchronized void log(long eventCode, String packageName, String configName, String operation, int statusCode) {
        events.add(new Event(eventCode, packageName, configName, operation, statusCode));
        Log.i(TAG, "event " + eventCode + " from " + packageName + " (" + configName + "/" + operation + "): " + statusCode);
    }

    public synchronized List<Event> getEvents() {
        // Returns a copy, so callers can iterate it while other threads keep logging.
        return new ArrayList<>(events);
    }
}
