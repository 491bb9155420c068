/*
 * Caches the result of create after the first get, using double-checked locking so concurrent
 * callers share one value.
 */
package unnamed;

/** Provides a value that is made on first request and reused afterwards. */
public abstract class LazyProvider<T> {
    private volatile T value;

    /** Makes the value; called at most once per provider unless creation fails. */
    protected abstract T create();

    public T get() {
        T result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                // A null result from create is not kept, and neither is a thrown exception, so the
                // next get calls create again.
                if (result == null) {
                    result = create();
                    value = result;
                }
            }
        }
        return result;
    }
}
