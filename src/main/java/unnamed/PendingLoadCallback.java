/*
 * Serves as a load callback keyed by a cache key and shares an AtomicBoolean with whoever created
 * it. The key is removed before the size check, so whichever callback empties fnk.a_2 is the one
 * that calls fnk.j(). Removing a key that is already gone changes nothing.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingLoadCallback implements fns {
    public final AtomicBoolean finished;
    public final String cacheKey;
    private final int caseId;

    public PendingLoadCallback(String cacheKey, AtomicBoolean finished, int count) {
        this.caseId = count;
        this.cacheKey = cacheKey;
        this.finished = finished;
    }

    // Both outcomes drop the task from the pending map and notify once none remain.
    @Override
    public final void a(Object object) {
        if (this.caseId != 0) {
            String key = this.cacheKey;
            Map pending = fnk.a_2;
            pending.remove(key);
            this.finished.set(true);
            if (pending.size() == 0) {
                fnk.j();
            }
        } else {
            String key = this.cacheKey;
            Map pending = fnk.a_2;
            pending.remove(key);
            this.finished.set(true);
            if (pending.size() == 0) {
                fnk.j();
            }
        }
    }
}
