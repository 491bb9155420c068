/*
 * Typed success and failure hooks, with nxu's b and a forwarded to them so the callback fits
 * either form.
 */
package unnamed;

/**
 * Receives the outcome of a future: its value, or the exception it failed with. It is also an
 * {@link nxu}, whose {@code b}/{@code a} go to {@link #onSuccess}/{@link #onFailure}.
 */
public interface FutureCallback<V> extends nxu {
    void onSuccess(V value);

    void onFailure(Throwable t);

    @Override
    @SuppressWarnings("unchecked")
    default void b(Object result) {
        // Unchecked cast: a value of the wrong type fails with ClassCastException at the
        // implementation, not here.
        onSuccess((V) result);
    }

    @Override
    default void a(Throwable failure) {
        onFailure(failure);
    }
}
