package unnamed;

import android.app.Activity;

/** State and operations used by AriPlugin. */
public final class ActivityAuditLogger {
    final Activity p0;

    public ActivityAuditLogger(Activity arg0) {
        this.p0 = arg0;
    }
}
