/*
 * Holds one method, b, which ignores both arguments and always returns null.
 */
package unnamed;

/** Helper of the app runtime. */
public final class ceg {
    public Object b(Object arg0, CoroutineTask arg1) {
        return null;
    }
}
