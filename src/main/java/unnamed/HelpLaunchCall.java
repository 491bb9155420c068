package unnamed;

import android.content.Intent;
import java.lang.ref.WeakReference;

/** State and operations used by GoogleHelpPlugin. */
public final class HelpLaunchCall {
    final ApiCallQueue p0;
    final Intent p1;
    final WeakReference p2;

    public HelpLaunchCall(ApiCallQueue arg0, Intent arg1, WeakReference arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }
}
