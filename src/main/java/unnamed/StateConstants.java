/*
 * Constant-only class; the private constructor keeps it from being instantiated.
 */
package unnamed;

/** The state token a value holder starts with. */
public final class StateConstants {
    public static final int INIT_TOKEN = 0;

    private StateConstants() {}
}
