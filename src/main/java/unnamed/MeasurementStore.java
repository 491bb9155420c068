/*
 * Keeps per-app pending requests and property entries in nested maps keyed by package name, along
 * with a list of handled events. Deferred work goes into a FIFO queue that flush drains. The state
 * methods lock the store itself, while the event list has its own lock, so handling an event never
 * waits on the store lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * What the in-process measurement service ({@link ServiceBinder}) hands its calls to: logged
 * events, conditional requests and user properties, kept per app. Work queued with
 * {@link #enqueue} runs on the next {@link #flush()}, so a call that flushes first sees it done.
 */
public final class MeasurementStore {
    /** Receives logged events with the origin they were logged under. */
    public interface EventHandler {
        void handle(EventParcel event, String origin);
    }

    private final Queue<Runnable> queued = new ArrayDeque<>();
    private final List<Object[]> events = new ArrayList<>();
    /**
     * Maps package name to request code to request; LinkedHashMap keeps insertion order at both
     * levels.
     */
    private final Map<String, Map<Integer, PendingRequest>> requests = new LinkedHashMap<>();
    private final Map<String, Map<String, PropertyEntry>> properties = new LinkedHashMap<>();

    /** Events go here; by default they are kept with their origin. */
    public final EventHandler handler = (event, origin) -> {
        synchronized (events) {
            events.add(new Object[] {event, origin});
        }
    };

    /** Queues work to run on the next flush. */
    public synchronized void enqueue(Runnable work) {
        queued.add(work);
    }

    /** Runs the queued work in order. */
    public void flush() {
        while (true) {
            Runnable next;
            synchronized (this) {
                // Only the poll holds the lock and the work runs unlocked, so other threads can
                // enqueue meanwhile; work enqueued during a flush runs in the same flush, which
                // returns only once the queue is empty.
                next = queued.poll();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }

    public synchronized void storeRequest(PendingRequest request, AppInfo app) {
        // A second request with the same code for the same package replaces the first.
        requests.computeIfAbsent(app.packageName, k -> new LinkedHashMap<>()).put(request.requestCode, request);
    }

    public synchronized void removeRequest(PendingRequest request, AppInfo app) {
        // An unknown package or code leaves the maps unchanged.
        Map<Integer, PendingRequest> forApp = requests.get(app.packageName);
        if (forApp != null) {
            forApp.remove(request.requestCode);
        }
    }

    public synchronized void storeEntry(PropertyEntry entry, AppInfo app) {
        // Entries are keyed by name within a package, so storing the same name again replaces the
        // old entry.
        properties.computeIfAbsent(app.packageName, k -> new LinkedHashMap<>()).put(entry.name, entry);
    }

    public synchronized void removeEntry(String name, AppInfo app) {
        Map<String, PropertyEntry> forApp = properties.get(app.packageName);
        if (forApp != null) {
            forApp.remove(name);
        }
    }

    /** The stored property of an app, or null. */
    public synchronized PropertyEntry property(String packageName, String name) {
        Map<String, PropertyEntry> forApp = properties.get(packageName);
        return forApp == null ? null : forApp.get(name);
    }

    /** The number of events handled so far. */
    public int eventCount() {
        synchronized (events) {
            return events.size();
        }
    }
}
