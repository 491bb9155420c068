/*
 * Single-method callback; the state arrives untyped, so implementations must cast it.
 */
package unnamed;

/** Told about install state updates of an in-app update. */
public interface StateListener {
    void onStateUpdate(Object state);
}
