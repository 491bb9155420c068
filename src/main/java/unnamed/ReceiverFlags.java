/*
 * Constant holder that cannot be instantiated; flags is a compile-time 0.
 */
package unnamed;

/** Registration flags of dynamically registered receivers: 0, the platform default. */
public final class ReceiverFlags {
    public static final int flags = 0;

    private ReceiverFlags() {}
}
