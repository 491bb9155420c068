/*
 * Holds a single int constant, 0, and has a private constructor so that no instance can be made.
 */
package unnamed;

/** Fast pay result codes: {@link #DEFAULT_CODE} is the result when no call is made. */
public final class FastPayConstants {
    public static final int DEFAULT_CODE = 0;

    private FastPayConstants() {}
}
