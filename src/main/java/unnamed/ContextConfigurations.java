/*
 * Passes both locale steps unchanged to LocaleContextWrapper: wrap returns the wrapped base
 * context, and applyOverride forwards the override configuration. Neither adds logic of its own.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** The app-locale steps of an activity's context, under the home screen's names ({@link LocaleContextWrapper}). */
public final class ContextConfigurations {
    private ContextConfigurations() {}

    public static Context wrap(Context base) {
        return LocaleContextWrapper.wrap(base);
    }

    public static void applyOverride(Context context, Configuration overrideConfiguration) {
        LocaleContextWrapper.applyOverrideConfiguration(context, overrideConfiguration);
    }
}
