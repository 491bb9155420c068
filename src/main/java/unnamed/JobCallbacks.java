/*
 * One callback that receives the platform parameters of a finished job.
 */
package unnamed;

import android.app.job.JobParameters;

/** Told when a scheduled measurement job is done. */
public interface JobCallbacks {
    void finishJob(JobParameters params);
}
