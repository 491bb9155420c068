/*
 * Holds only a constant; the private constructor keeps other classes from creating instances.
 */
package unnamed;

/** The version of the check service API this client speaks. */
public final class CheckApiInfo {
    public static final int apiVersion = 1;

    private CheckApiInfo() {}
}
