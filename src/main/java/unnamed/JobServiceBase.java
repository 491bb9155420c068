/*
 * Adapts the platform JobService to callbacks that take JobArgs. The platform's start call wraps
 * its parameters and passes them to the abstract overload, and its stop call just answers
 * shouldRetry. Subclasses report completion through jobFinished, which records the outcome on the
 * JobArgs and passes it on to the platform when real parameters exist.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * The base of the app's scheduled jobs: the platform's job parameters reach a subclass as
 * {@link JobArgs}; a job that the system stops asks to run again when {@link #shouldRetry()} says
 * so.
 */
public abstract class JobServiceBase extends JobService {
    /** Starts the job; true when it goes on after this returns and calls {@link #jobFinished(JobArgs, boolean)}. */
    public abstract boolean onStartJob(JobArgs params);

    /** Whether a stopped job is to be run again. */
    public abstract boolean shouldRetry();

    @Override
    public final boolean onStartJob(JobParameters params) {
        // This overload is final, so subclasses always receive wrapped parameters and cannot skip
        // the wrapping.
        return onStartJob(new JobArgs(params));
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        return shouldRetry();
    }

    /** Tells the system the job is done, and whether to run it again. */
    public final void jobFinished(JobArgs params, boolean reschedule) {
        params.finish(reschedule);
        // A run built from extras alone has no platform parameters, so only the JobArgs flags
        // change for it.
        if (params.parameters != null) {
            jobFinished(params.parameters, reschedule);
        }
    }
}
