/*
 * Makes the base future's completion methods public, so any holder can finish it. Each override
 * only delegates and returns the base's answer.
 */
package unnamed;

/** A future completed from outside through {@link #set} or {@link #setException}. */
public class SettableFuture<V> extends BaseFuture<V> {
    @Override
    public boolean set(V result) {
        return super.set(result);
    }

    @Override
    public boolean setException(Throwable exception) {
        return super.setException(exception);
    }
}
