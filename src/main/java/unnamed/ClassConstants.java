/*
 * Holds a single version constant in a non-instantiable class.
 */
package unnamed;

/** The version of the stored class-name lists. */
public final class ClassConstants {
    public static final int VERSION = 1;

    private ClassConstants() {}
}
