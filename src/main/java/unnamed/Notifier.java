/*
 * A single-method callback that applies one event to one listener.
 */
package unnamed;

/** Notifies one listener of an event. */
public interface Notifier {
    void notifyListener(Object listener);
}
