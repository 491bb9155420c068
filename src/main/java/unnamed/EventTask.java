/*
 * Carries a listener entry, a key and an event. When run, it passes the key and event to the entry
 * if the entry implements Receiver; for any other entry, run does nothing. onEvent runs on
 * whichever thread calls run.
 */
package unnamed;

/** Delivers an event to one registered listener entry, on that entry's executor. */
public final class EventTask implements Runnable {
    /** Receives events for the key it is registered under. */
    public interface Receiver {
        void onEvent(Object key, Object event);
    }

    private final Object entry;
    private final Object key;
    private final Object event;
    private final int kind;

    public EventTask(Object entry, Object key, Object event, int kind) {
        this.entry = entry;
        this.key = key;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (entry instanceof Receiver) {
            ((Receiver) entry).onEvent(key, event);
        }
    }
}
