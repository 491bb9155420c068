/*
 * Wraps a prepared view intent; launchUrl fills in the URL and starts the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** A Custom Tabs launch: the view intent with the tab's extras, started for a URL by {@link #launchUrl}. */
public final class CustomTabsIntent {
    public final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    /** Opens the URL in a custom tab (or any browser when none supports Custom Tabs). */
    public void launchUrl(Context context, Uri url) {
        // This changes the wrapped intent, so each launch replaces the previous URL.
        intent.setData(url);
        if (!(context instanceof android.app.Activity)) {
            // A non-Activity context needs a new task, or startActivity throws. The flag stays on
            // the intent for every later launch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With no app that can view the URL, ActivityNotFoundException reaches the caller.
        context.startActivity(intent);
    }
}
