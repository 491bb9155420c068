package unnamed;

import android.content.Context;

/** State and operations used by CaseRunnable. */
public final class AppDelegate {
    public static int mode;
    public static Object activeDelegates;
    public static Locales requestedLocales;
    public static boolean localesSynced;

    public Context getContext() {
        return null;
    }
}
