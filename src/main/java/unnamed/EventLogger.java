/*
 * Writes client events as Android info-log lines prefixed with the logger's name. Its overloads
 * format codes, element ids, details or timings, and its static helpers attach visual elements to
 * activities and views. View attachments live in a weak map guarded by the class lock.
 */
package unnamed;

import android.util.Log;

/**
 * Logs numbered client events of one log source ({@link #name}); {@link #executor} and
 * {@link #source} are where built events are handed for upload.
 */
public class EventLogger {
    private static final String TAG = "EventLogger";
    /**
     * WeakHashMap holds views weakly, so an attached element does not keep an otherwise
     * unreachable view alive; the map itself is unsynchronized, which is why both accessors are
     * synchronized.
     */
    private static final java.util.Map<android.view.View, VisualElement> VIEW_ELEMENTS =
            new java.util.WeakHashMap<>();

    public final Object name;
    public final Object executor;
    public final Object source;

    public EventLogger(Object name, Object executor, Object source) {
        this.name = name;
        this.executor = executor;
        this.source = source;
    }

    /** Logs an event code. */
    public void log(int code) {
        Log.i(TAG, name + ": event " + code);
    }

    /** Same as {@link #log(int)}. */
    public void logEvent(int code) {
        log(code);
    }

    /** Logs a client event of a screen. */
    public static void log(android.app.Activity activity, ClearcutEventCode code) {
        // Being static, it has no logger name, so the activity's simple class name takes its
        // place, followed by the code and its number.
        Log.i(TAG, activity.getClass().getSimpleName() + ": " + code + " (" + code.getNumber() + ")");
    }

    /** Logs a named app event. */
    public void logEvent(Events event) {
        Log.i(TAG, name + ": " + event);
    }

    /** Logs an event code for the element with this id. */
    public void log(int id, int code) {
        Log.i(TAG, name + ": element " + id + " event " + code);
    }

    /** Logs a named event. */
    public void logEvent(String event) {
        Log.i(TAG, name + ": " + event);
    }

    /** Logs an event code with a detail string. */
    public void logWithDetail(int code, String detail) {
        Log.i(TAG, name + ": event " + code + " (" + detail + ")");
    }

    /** Runs the task, logging the event code with how long it took. */
    public void runTraced(int code, Runnable task) {
        long start = System.nanoTime();
        // The finally block logs the duration even when the task throws, and the exception still
        // propagates afterwards.
        try {
            task.run();
        } finally {
            // Nanoseconds divided by 1,000,000 give whole milliseconds, rounded down: 2,499,999 ns
            // logs as 2 ms.
            logWithDetail(code, ((System.nanoTime() - start) / 1000000) + " ms");
        }
    }

    /** Same as {@link #runTraced}. */
    public void runLogged(int code, Runnable task) {
        runTraced(code, task);
    }

    /** Marks the activity as the visual element (see {@link VisualElements}). */
    public static void attachToActivity(android.app.Activity activity, VisualElement element) {
        VisualElements.attach(activity, element);
    }

    /** Marks the view as the visual element, so its impressions and taps are logged as that element. */
    public static synchronized void attachToView(android.view.View view, VisualElement element) {
        // A later call for the same view replaces its earlier element.
        VIEW_ELEMENTS.put(view, element);
    }

    /** The visual element attached to the view, or null. */
    public static synchronized VisualElement visualElementOf(android.view.View view) {
        // Returns null for a view never attached or one the weak map has already dropped.
        return VIEW_ELEMENTS.get(view);
    }

    /** Logs a Populous metric event: its code and count. */
    public void log(PopulousLogEvent event, LogOptions options) {
        // Only the event's code and count appear in the line.
        Log.i(TAG, name + ": event " + event.eventCode + " x" + event.eventCount);
    }
}
