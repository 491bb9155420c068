package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** State and operations used by CustomTabsPlugin. */
public final class CustomTabsIntent {
    public Intent intent;

    public void launchUrl(Activity arg0, Uri arg1) {
    }
}
