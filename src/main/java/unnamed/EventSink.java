/*
 * Stores each event in a volatile field before handing it to the target, so other threads always
 * read the latest event. The event is forwarded only when the target is a Consumer. log ignores
 * its config argument and behaves exactly like send.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Receives events from a producer (web view, biometric prompt, sync session...) and forwards them
 * to its target when the target is a {@link Consumer}; the last event is kept either way.
 */
public class EventSink {
    public final Object target;
    public final Object extra;
    public volatile Object lastEvent;

    public EventSink(Object target) {
        this(target, null);
    }

    public EventSink(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    @SuppressWarnings("unchecked")
    public void send(Object event) {
        lastEvent = event;
        // A target of any other type only updates lastEvent.
        if (target instanceof Consumer) {
            ((Consumer<Object>) target).accept(event);
        }
    }

    /** Sends {@code event}, which was produced under {@code config}. */
    public void log(Object event, Object config) {
        send(event);
    }
}
