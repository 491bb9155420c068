package unnamed;

import android.app.Activity;
import java.util.Arrays;
import java.util.List;

/** Launches urls in a Chrome custom tab, preferring the browser packages in order. */
public final class ChromeCustomTabsLauncher implements CustomTabsLauncher {
    /** Browser packages that may serve custom tabs, most preferred first. */
    public static final List<String> browserPackages = Arrays.asList(
            "com.android.chrome", "com.chrome.beta", "com.chrome.dev", "com.chrome.canary");

    /** The activity tabs are launched from. */
    public Activity activity;
    /** The package chosen to serve the tab. */
    public String packageName;
}
