/*
 * A mutable holder of an id and a one-byte photo value, written directly through its public
 * fields.
 */
package unnamed;

/** State and operations used by ContactsLoadTask. */
public final class ContactRecord {
    public Object id;
    public byte photo;

    public void build() {
    }
}
