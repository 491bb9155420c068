/*
 * Holds one compile-time constant that is always false; the class cannot be instantiated.
 */
package unnamed;

/** Whether direct buffers may be read through sun.misc.Unsafe; this build always copies. */
public final class UnsafeAccess {
    public static final boolean hasUnsafeByteBufferOperations = false;

    private UnsafeAccess() {}
}
