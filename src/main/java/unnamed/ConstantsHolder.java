/*
 * Holds the constant int value 0; the class cannot be instantiated.
 */
package unnamed;

/** The request flags of logger service calls: none. */
public final class ConstantsHolder {
    public static final int value = 0;

    private ConstantsHolder() {}
}
