/*
 * Immutable carrier of one int state number, fixed at construction.
 */
package unnamed;

/** A message carrying an internal/external state number. */
public final class StateMessage {
    public final int stateNumber;

    public StateMessage(int stateNumber) {
        this.stateNumber = stateNumber;
    }
}
