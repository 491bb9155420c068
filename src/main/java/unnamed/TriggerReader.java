/*
 * Wraps one trigger store, fixed at construction, in a public final field.
 */
package unnamed;

/** Reads promotion triggers from a store. */
public final class TriggerReader {
    public final TriggerStore store;

    public TriggerReader(TriggerStore store) {
        this.store = store;
    }
}
