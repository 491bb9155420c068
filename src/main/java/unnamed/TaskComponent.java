/*
 * A two-level lookup: a component hands out a ContextWork, which is started once per Context and
 * reports completion through the ListenableFuture it returns.
 */
package unnamed;

import android.content.Context;

/** A component that provides the work to run for a context. */
public interface TaskComponent {
    ContextWork contextTask();

    /** Work run for a context; completes when it is done. */
    interface ContextWork {
        ListenableFuture run(Context context);
    }
}
