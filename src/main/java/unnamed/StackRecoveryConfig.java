/*
 * Non-instantiable holder of one constant, mode, fixed at 0.
 */
package unnamed;

/** How stack traces of recovered failures are kept: 0 keeps the original trace. */
public final class StackRecoveryConfig {
    public static final int mode = 0;

    private StackRecoveryConfig() {}
}
