/*
 * Holds one method, a, which ignores its CoroutineTask and always returns null.
 */
package unnamed;

/** Helper of the app runtime. */
public final class wf {
    public Object a(CoroutineTask arg0) {
        return null;
    }
}
