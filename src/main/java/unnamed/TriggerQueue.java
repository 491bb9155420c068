/*
 * Holds a trigger store together with an int kind, both fixed at construction and exposed as
 * public final fields.
 */
package unnamed;

/** Queue of promotion triggers read from a store; {@link #kind} selects the trigger kind. */
public final class TriggerQueue {
    public final TriggerStore store;
    public final int kind;

    public TriggerQueue(TriggerStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
