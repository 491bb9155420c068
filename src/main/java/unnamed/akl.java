/*
 * Holds no state; its one method c always returns null.
 */
package unnamed;

/** Helper of the app runtime. */
public final class akl {
    public Object c() {
        return null;
    }
}
