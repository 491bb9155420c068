/*
 * Pairs a DeviceKey and a Set in p0 and p1. The public key and value fields are not set by the
 * constructor.
 */
package unnamed;

import java.util.Set;

/** State and operations used by CameraQuirkUtils. */
public final class QuirkCache {
    final DeviceKey p0;
    final Set p1;
    public DeviceKey key;
    public Set value;

    public QuirkCache(DeviceKey arg0, Set arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
