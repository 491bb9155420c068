/*
 * Single-method callback that is handed the failure result as an untyped Object.
 */
package unnamed;

/** Told when a Play services client could not connect. */
public interface ConnectionFailedListener {
    void onConnectionFailed(Object result);
}
