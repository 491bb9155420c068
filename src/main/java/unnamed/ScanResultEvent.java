/*
 * Immutable carrier of the scanned text as it passes from the binder to the result peer.
 */
package unnamed;

/** The result of a Diwali scan reached the result screen: what was scanned. */
public final class ScanResultEvent {
    public final String result;

    public ScanResultEvent(String result) {
        this.result = result;
    }
}
