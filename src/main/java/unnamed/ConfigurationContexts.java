/*
 * Static pass-throughs to LocaleContextWrapper: wrap returns its wrapped context, and
 * applyOverrideConfiguration forwards both arguments unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** The app's locale applied to an activity's contexts: see {@link LocaleContextWrapper}, which does it. */
public final class ConfigurationContexts {
    private ConfigurationContexts() {
    }

    public static Context wrap(Context base) {
        return LocaleContextWrapper.wrap(base);
    }

    public static void applyOverrideConfiguration(Context context, Configuration overrideConfiguration) {
        LocaleContextWrapper.applyOverrideConfiguration(context, overrideConfiguration);
    }
}
