/*
 * Returns the same instance from every get() call; nothing is created lazily.
 */
package unnamed;

/** Provides the one instance it was given. */
public final class SingletonProvider<T> {
    private final T instance;

    public SingletonProvider(T instance) {
        this.instance = instance;
    }

    public T get() {
        return instance;
    }
}
