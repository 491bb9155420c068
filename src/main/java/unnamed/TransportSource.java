/*
 * A single-method interface; implementations return a CallingApp from loadTransport.
 */
package unnamed;

/** Loads the current network transport (a {@link NetworkTransport}; absent when offline). */
public interface TransportSource {
    CallingApp loadTransport();
}
