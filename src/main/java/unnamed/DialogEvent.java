/*
 * Stateless event class; create makes a new instance on every call.
 */
package unnamed;

/** A dialog over a screen was closed without an answer (dismissed or backed out of). */
public final class DialogEvent {
    public static DialogEvent create() {
        return new DialogEvent();
    }
}
