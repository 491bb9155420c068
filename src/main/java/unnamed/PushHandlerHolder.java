/*
 * Immutable holder of the ncr push handler, stored as given.
 */
package unnamed;

/** Holds the optional push messaging handler. */
public final class PushHandlerHolder {
    public final ncr arg;

    public PushHandlerHolder(ncr arg) {
        this.arg = arg;
    }
}
