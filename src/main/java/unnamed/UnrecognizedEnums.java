/*
 * Non-instantiable helper whose getValue never returns: it always throws IllegalArgumentException.
 */
package unnamed;

/** The number of an unrecognized enum constant, which has none. */
public final class UnrecognizedEnums {
    private UnrecognizedEnums() {}

    public static int getValue() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
