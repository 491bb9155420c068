/*
 * Mutable pair of provider and label; both start null.
 */
package unnamed;

/** A stored-value card: its provider and label. */
public final class StoredValueInfo {
    public Object provider;
    public String label;
}
