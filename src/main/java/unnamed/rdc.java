/*
 * Always reports true, so callers that branch on it take only the enabled path.
 */
package unnamed;

/** Compile-time switch of the measurement referrer path; {@link #b} says whether it is on. */
public final class rdc {
    private rdc() {
    }

    public static boolean b() {
        return true;
    }
}
