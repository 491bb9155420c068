package unnamed;

/** Receives the outcome of a future: its value, or the exception it failed with. */
public interface FutureCallback<V> {
    void onSuccess(V value);

    void onFailure(Throwable t);
}
