/*
 * Generic callback with a success path that carries a typed value and a failure path that carries
 * a Throwable.
 */
package unnamed;

/** Receives the answer of an in-app update call: a value on success or the failure. */
public interface UpdateResultCallback<T> {
    void succeed(T result);

    void fail(Throwable error);
}
