package unnamed;

import android.app.Activity;

/** State and operations used by GoogleHelpPlugin. */
public final class HelpClient {
    public Activity activity;
}
