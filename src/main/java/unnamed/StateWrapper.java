/*
 * Immutable wrapper holding one untyped state object fixed at construction.
 */
package unnamed;

/** Wraps a script host's state to hand it on. */
public final class StateWrapper {
    public final Object state;

    public StateWrapper(Object state) {
        this.state = state;
    }
}
