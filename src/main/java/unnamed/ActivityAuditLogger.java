/*
 * Never reaches a service: log returns a task that has already failed, so callers see the outcome
 * only through the task, never as a thrown exception.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.api.Status;

/**
 * Stands in for Google Play services' audit client of an activity. The audit service lives in
 * Play services, which this host does not have: each request is checked, then its task fails with
 * API_NOT_CONNECTED (status 17), as the client does when the service cannot be reached.
 */
public final class ActivityAuditLogger implements AuditLogger {
    final Activity p0;

    public ActivityAuditLogger(Activity arg0) {
        this.p0 = arg0;
    }

    @Override
    public Task log(AuditRecordRequest request) {
        CancellableTask task = new CancellableTask();
        // A null request fails its task with NullPointerException, distinct from the
        // unavailable-service error that every other request gets.
        if (request == null) {
            task.setException(new NullPointerException("request"));
            return task;
        }
        task.setException(new ApiUnavailableException(new Status(17, "Audit service not available", null, null)));
        return task;
    }
}
