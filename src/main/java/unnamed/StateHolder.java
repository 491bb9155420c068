/*
 * Mutable pair of an owner and a state with public fields; the no-arg constructor leaves both
 * null, and get returns only the state.
 */
package unnamed;

/** Holds a piece of mutable state together with the object that owns it. */
public class StateHolder {
    public Object state;
    public Object owner;

    public StateHolder() {}

    public StateHolder(Object owner, Object state) {
        this.owner = owner;
        this.state = state;
    }

    /** The held state. */
    public Object get() {
        return state;
    }
}
