/*
 * Holds one optional value, fixed at construction and read directly.
 */
package unnamed;

/** Details of a lookup entry; {@link #extra} is optional extra data. */
public final class EntryDetails {
    public final Object extra;

    public EntryDetails(Object extra) {
        this.extra = extra;
    }
}
