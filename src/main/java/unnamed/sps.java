/*
 * Holds one method, d, which ignores its CoroutineTask2 and always returns null.
 */
package unnamed;

/** Helper of the app runtime. */
public final class sps {
    public Object d(CoroutineTask2 arg0) {
        return null;
    }
}
