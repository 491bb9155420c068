/*
 * One callback that receives the platform parameters when a job's work ends.
 */
package unnamed;

import android.app.job.JobParameters;

/** Told when a scheduled job has finished its work. */
public interface JobHandler {
    void onJobDone(JobParameters params);
}
