/*
 * One handler serves three entry interfaces. The action given at construction decides which
 * broadcast it answers, and each matching broadcast resubmits every pending job.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import java.util.List;

/**
 * The "restart", "timezonechanged" and "update" entrypoints: after a reboot, a time-zone change or
 * an update of this package, each job this app has pending with the system's job scheduler is
 * scheduled again, so its timing is worked out anew against the current clock and the current
 * build of the app. A broadcast with another action than the entrypoint's own is ignored.
 */
public final class RescheduleTask implements EntrypointTask, UpdateHandler, ReceiverTask {
    private final Context context;
    private final String action;

    public RescheduleTask(Context context, String action) {
        this.context = context;
        this.action = action;
    }

    @Override
    public void handle(Context unused, Intent intent) {
        // The stored action is the receiver of equals, so a broadcast whose getAction() is null is
        // ignored instead of failing.
        if (!action.equals(intent.getAction())) {
            return;
        }
        android.app.job.JobScheduler scheduler =
                (android.app.job.JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // getSystemService may return null; then nothing is rescheduled.
        if (scheduler == null) {
            return;
        }
        // Only jobs scheduled by this app are listed.
        List<JobInfo> pending = scheduler.getAllPendingJobs();
        for (JobInfo job : pending) {
            scheduler.cancel(job.getId());
            // The same JobInfo is submitted again under its own id after the cancel, so its
            // constraints stay while the scheduler treats it as newly scheduled.
            scheduler.schedule(job);
        }
    }
}
