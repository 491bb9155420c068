/*
 * Exposes ofp's lock under a second name and has a private constructor that calls ofp's with three
 * nulls.
 */
package unnamed;

/** The app instance registry as the Flutter start path names it; the same registry as {@link ofp}. */
public final class jka extends ofp {
    /** The lock of the registry: {@link ofp#a_2}. */
    public static final Object a_3 = a_2;

    private jka() {
        super(null, null, null);
    }
}
