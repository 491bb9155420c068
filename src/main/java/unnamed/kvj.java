/*
 * Its single factory method, a, always returns null.
 */
package unnamed;

/** Helper of the app runtime. */
public final class kvj {
    public static kvj a() {
        return null;
    }
}
