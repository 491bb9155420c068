/*
 * Immutable holder of one ContextCall, set in the constructor.
 */
package unnamed;

/** Task wrapping a {@link ContextCall}. */
public final class WrappedTask {
    public final ContextCall call;

    public WrappedTask(ContextCall call) {
        this.call = call;
    }
}
