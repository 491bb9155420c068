/*
 * Holds one adapter source, public and fixed at construction.
 */
package unnamed;

/** Adapts the items of a source for display. */
public final class ItemAdapter {
    public final AdapterSource source;

    public ItemAdapter(AdapterSource source) {
        this.source = source;
    }
}
