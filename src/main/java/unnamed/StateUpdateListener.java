/*
 * Single-method callback; the install state arrives as an untyped Object to cast.
 */
package unnamed;

/** Hears changes of an in-app update's install state. */
public interface StateUpdateListener {
    void onStateUpdate(Object state);
}
