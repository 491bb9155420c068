/*
 * A single method that takes four objects and a BatchContinuation and returns an object.
 */
package unnamed;

/** State and operations used by BatchContinuation. */
public final class BatchOperations {
    public Object batch(Object arg0, Object arg1, Object arg2, Object arg3, BatchContinuation arg4) {
        return null;
    }
}
