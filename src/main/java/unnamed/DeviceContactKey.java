/*
 * A mutable holder with public fields and no checks; photo stays null unless it is set.
 */
package unnamed;

/** Key of a device contact: its id, key kind, lookup key, and photo when it has one. */
public final class DeviceContactKey {
    public long contactId;
    public int kind;
    public String lookupKey;
    public Object photo;
}
