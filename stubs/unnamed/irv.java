// Stand-in for the client of Google Play services' feedback service (not its code): B hands a
// report to the service; Play services is the host here, so the report is kept as lastReport and
// the task succeeds once it is handed over. A client made without an activity context fails the task.
package unnamed;

import android.content.Context;

public final class irv {
    final Context p0;
    final byte[] p1;
    /** The last report handed to the service by any client. */
    public static volatile FeedbackRequest lastReport;

    public irv(Context arg0, byte[] arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    /** Starts the feedback flow with {@code options}. */
    public iqe B(FeedbackRequest options) {
        iqk task = new iqk();
        if (p0 == null) {
            task.complete(null, new IllegalStateException("Feedback needs an activity"), false);
            return task;
        }
        lastReport = options;
        task.complete(null, null, false);
        return task;
    }
}
