/*
 * Pairs a phantom reference with the set that tracks it and an action to run; it is enqueued on
 * the given queue after its referent becomes phantom-reachable.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Set registry;
    public final Runnable cleanupAction;

    public CleanupReference(Object referent, ReferenceQueue queue, Set registry, Runnable cleanupAction) {
        super(referent, queue);
        this.registry = registry;
        this.cleanupAction = cleanupAction;
    }
}
