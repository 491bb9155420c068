/*
 * Checks a log id at the point where it is given.
 */
package unnamed;

/** Log ids of the Populous client's metrics: {@link #of} checks that an id is a real (positive) one. */
public final class LogIds {
    private LogIds() {}

    /** The log id {@code id}; ids are positive. */
    public static int of(int id) {
        // Zero and negative ids throw IllegalArgumentException, so of(0) fails and of(7) returns
        // 7.
        if (id <= 0) {
            throw new IllegalArgumentException("Invalid log id: " + id);
        }
        return id;
    }
}
