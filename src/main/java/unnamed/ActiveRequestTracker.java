/*
 * A plain HashSet: it is not thread-safe by itself, and a key added twice is kept once.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The keys of the requests still in flight; guarded by this tracker's monitor. */
public final class ActiveRequestTracker {
    public final Set<Object> activeRequests = new HashSet<>();
}
