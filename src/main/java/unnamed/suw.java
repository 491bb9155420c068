/*
 * Holds the int constant a, zero; the private constructor prevents instances.
 */
package unnamed;

/** The ignored value of widget failure handlers ({@link #a}). */
public final class suw {
    public static final int a = 0;

    private suw() {}
}
