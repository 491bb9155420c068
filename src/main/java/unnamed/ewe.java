/*
 * Holds one constant; the private constructor prevents instantiation.
 */
package unnamed;

/** The storage mode of console log files ({@link #a}): 0, private app storage. */
public final class ewe {
    public static final int a = 0;

    private ewe() {}
}
