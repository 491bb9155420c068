package unnamed;

import android.app.Activity;

/** State and operations used by CustomTabsPlugin. */
public final class CustomTabsHelper {
    public Activity activity;
    public static Object browserPackages;
    public String chromePackage;
}
