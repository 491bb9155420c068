/*
 * Passes the activity twice to the base constructor, with the API name and two nulls, and keeps it
 * for launching help from it.
 */
package unnamed;

import android.app.Activity;

/** The Google Help client of Play services, bound to the activity that shows help. */
public final class HelpClient extends AccountsClient {
    public Activity activity;

    public HelpClient(Activity activity) {
        super(activity, activity, "GoogleHelp.API", null, null);
        this.activity = activity;
    }
}
