/*
 * Lists the two transports a connection can report: cellular and Wi-Fi.
 */
package unnamed;

/** The network transport a connection uses. */
public enum NetworkTransport {
    CELLULAR,
    WIFI
}
