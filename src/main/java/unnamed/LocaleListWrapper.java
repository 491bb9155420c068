/*
 * Offers a static factory that takes a platform LocaleList.
 */
package unnamed;

import android.os.LocaleList;

/** State and operations used by CompatUtils. */
public final class LocaleListWrapper {
    public static LocaleListWrapper of(LocaleList arg0) {
        return null;
    }
}
