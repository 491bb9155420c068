/*
 * Callback pair: onConnected receives a hint bundle, and onConnectionSuspended receives an int
 * cause code.
 */
package unnamed;

/** Told when a Play services client connects or its connection is suspended. */
public interface ConnectionCallbacks {
    void onConnected(android.os.Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
