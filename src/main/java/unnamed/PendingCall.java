/*
 * Holds pending state for one key in a session: an insertion-ordered map and a counter that starts
 * at zero.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PendingCall {

    public final LinkedHashMap pending;
    public final Object key;
    final CallSession session;
    public int count;
    public PendingCall(CallSession session, Object key) {
        this.session = session;
        this.pending = new LinkedHashMap();
        this.key = key;
    }
}
