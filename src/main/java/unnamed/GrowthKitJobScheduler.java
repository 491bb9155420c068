package unnamed;

import android.content.Context;

/** Schedules the growth-kit background jobs. */
public final class GrowthKitJobScheduler {
    public final qzq lazy54;
    public final qzq lazy222;
    public final qzq lazy254;
    public final sgf mainContext;
    public final Context context;
    public final nhc growthKitJobs;
    public final Preconditions4 preconditions;
    public final GnpConfig gnpConfig;
    public final JobConfig jobConfig;
    public final LazyHolder lazyHolder;

    public GrowthKitJobScheduler(qzq lazy54, qzq lazy222, qzq lazy254, sgf mainContext, Context context, nhc growthKitJobs, Preconditions4 preconditions, GnpConfig gnpConfig, JobConfig jobConfig, LazyHolder lazyHolder) {
        this.lazy54 = lazy54;
        this.lazy222 = lazy222;
        this.lazy254 = lazy254;
        this.mainContext = mainContext;
        this.context = context;
        this.growthKitJobs = growthKitJobs;
        this.preconditions = preconditions;
        this.gnpConfig = gnpConfig;
        this.jobConfig = jobConfig;
        this.lazyHolder = lazyHolder;
    }
}
