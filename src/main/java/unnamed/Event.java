/*
 * Mutable holder whose value field stays null until dispatch sets it.
 */
package unnamed;

/** Event whose {@link #value} is filled in when it is dispatched. */
public final class Event {
    public Object value;
}
