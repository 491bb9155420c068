/*
 * Bare holder of one static Object slot and one instance field of type wf; it has no methods.
 */
package unnamed;

/** Helper of the app runtime. */
public final class aap {
    public static Object k;
    public wf d;
}
