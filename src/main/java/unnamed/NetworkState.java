/*
 * Maps each network state to a fixed integer code, from 0 for CONNECTED up to 3 for UNKNOWN.
 */
package unnamed;

/** Whether a network is usable, sent over the network manager channel as its code. */
public enum NetworkState {
    CONNECTED(0),
    CONNECTING(1),
    DISCONNECTED(2),
    UNKNOWN(3);

    public final int code;

    NetworkState(int code) {
        this.code = code;
    }
}
