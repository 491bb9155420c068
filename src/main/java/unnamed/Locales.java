/*
 * Declares a shared EMPTY instance, a static wrap over a platform LocaleList, and an emptiness
 * check.
 */
package unnamed;

import android.os.LocaleList;

/** State and operations used by CaseRunnable. */
public final class Locales {
    public static final Locales EMPTY = new Locales();

    public static Locales wrap(LocaleList arg0) {
        return null;
    }

    public boolean isEmpty() {
        return false;
    }
}
