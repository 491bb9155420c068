/*
 * Holds the seven dependencies a sync scheduling step uses, including the Android Context, as
 * final public fields. All are set once by the constructor, and the class runs no logic itself.
 */
package unnamed;

import android.content.Context;

/** Schedules notification syncs. */
public final class SyncScheduler {
    public final qzz provider257;
    public final JobConfig jobConfig;
    public final qzq lazy;
    public final Preconditions4 preconditions;
    public final qzz provider261;
    public final sgf ioContext;
    public final Context context;

    /**
     * Every argument is stored as given; none is checked for null.
     */
    public SyncScheduler(qzz provider257, JobConfig jobConfig, qzq lazy, Preconditions4 preconditions, qzz provider261, sgf ioContext, Context context) {
        this.provider257 = provider257;
        this.jobConfig = jobConfig;
        this.lazy = lazy;
        this.preconditions = preconditions;
        this.provider261 = provider261;
        this.ioContext = ioContext;
        this.context = context;
    }
}
