/*
 * A function that discards whatever result it gets and returns null.
 */
package unnamed;

/** Maps the result of a contacts sync to the value the caller waits for (nothing). */
public final class SyncResultMapper implements Function {
    @Override
    public Object apply(Object result) {
        return null;
    }
}
