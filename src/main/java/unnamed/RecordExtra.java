/*
 * Wraps one arbitrary value as extra data carried with an event record.
 */
package unnamed;

/** Extra data attached to an event record. */
public final class RecordExtra {
    public final Object value;

    public RecordExtra(Object value) {
        this.value = value;
    }
}
