/*
 * Equality helper that returns true when both arguments are null or a.equals(b) holds.
 */
package unnamed;

import java.util.Objects;

/** Null-safe equality. */
public final class Intrinsics {
    private Intrinsics() {}

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
