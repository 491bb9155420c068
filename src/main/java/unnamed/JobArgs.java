/*
 * Wraps the extras of one job run, taken either from the platform's parameters or given directly,
 * and records how the run ended. The finished and reschedule flags start false and are set
 * together only by finish, which JobServiceBase.jobFinished calls.
 */
package unnamed;

import android.app.job.JobParameters;
import android.os.PersistableBundle;

/**
 * The parameters of one run of a scheduled job: its extras, and, once the job has finished, whether
 * it asked to be run again.
 */
public final class JobArgs {
    /** The platform's parameters, or null for a run started from extras alone. */
    public final JobParameters parameters;
    private final PersistableBundle extras;
    private boolean finished;
    private boolean rescheduleRequested;

    public JobArgs(JobParameters parameters) {
        this.parameters = parameters;
        // The extras are fetched once, at construction, and a null parameters object throws
        // NullPointerException here.
        this.extras = parameters.getExtras();
    }

    /** A run with these extras that no platform job stands behind. */
    public JobArgs(PersistableBundle extras) {
        this.parameters = null;
        this.extras = extras;
    }

    public PersistableBundle getExtras() {
        return extras;
    }

    public boolean isFinished() {
        return finished;
    }

    /** Whether the finished job asked to be run again. */
    public boolean rescheduleRequested() {
        return rescheduleRequested;
    }

    /**
     * Package-private, so only classes in this package can mark a run done. A second call sets the
     * reschedule flag again with the new value.
     */
    void finish(boolean reschedule) {
        finished = true;
        rescheduleRequested = reschedule;
    }
}
