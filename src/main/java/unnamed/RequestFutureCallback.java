/*
 * Adds overloads that take the request; the plain FutureCallback methods forward to them with a
 * null request.
 */
package unnamed;

/**
 * A future callback that is also told the request its future was started for: the context given
 * to {@link FutureListenerMixin#listen}. A microapp plugin answers that request with the outcome.
 */
public interface RequestFutureCallback<V> extends FutureCallback<V> {
    void onSuccess(Object request, V value);

    void onFailure(Object request, Throwable t);

    @Override
    default void onSuccess(V value) {
        // An outcome that arrives through this path carries a null request, so implementations of
        // onSuccess(Object, V) must accept null.
        onSuccess(null, value);
    }

    @Override
    default void onFailure(Throwable t) {
        onFailure(null, t);
    }
}
