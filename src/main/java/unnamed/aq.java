/*
 * Holds one public Object field; d always returns null.
 */
package unnamed;

/** Helper of the app runtime. */
public final class aq {
    public Object a;

    public Object d() {
        return null;
    }
}
