/*
 * Turns an intent into one run of a growth-kit job. The intent's job key is looked up in
 * growthKitJobs, the provider found there yields the ChimeJob, and that job runs with the intent's
 * extras through the job wrapper and BlockingExecutor. The constructor only stores its
 * collaborators, and processIntent reads growthKitJobs alone. A missing intent, a missing key and
 * a key with no job all end in the same warning and a null answer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Schedules the growth-kit background jobs and runs the one an intent names. */
public final class GrowthKitJobScheduler {
    /** The extra that names the job an intent runs (a key of {@link #growthKitJobs}). */
    public static final String EXTRA_JOB_KEY = "growthkit_job_key";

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

    /**
     * Runs the job that the intent's {@link #EXTRA_JOB_KEY} names with the intent's extras and
     * answers its {@link CompletionResult}; an intent naming no job of the graph is logged and
     * dropped (null).
     */
    public Object processIntent(Intent intent) {
        // A null intent gives a null key instead of a NullPointerException, so it takes the same
        // drop path as an unknown key.
        String key = intent == null ? null : intent.getStringExtra(EXTRA_JOB_KEY);
        // The lookup is skipped for a null key, and a null answer from the map counts as no job.
        Object provider = key == null ? null : growthKitJobs.get(key);
        if (provider == null) {
            // Example: an intent without the extra logs "No GrowthKit job for key null".
            Log.w("GnpSdk", "No GrowthKit job for key " + key);
            return null;
        }
        // Each job runs through the job wrapper (NotificationCoroutine 4), which maps its handler's
        // OperationResult to a CompletionResult and reports the run to the job's updater.
        return BlockingExecutor.n(new NotificationCoroutine((ChimeJob) ((qzz) provider).a(), intent.getExtras(), null, 4));
    }
}
