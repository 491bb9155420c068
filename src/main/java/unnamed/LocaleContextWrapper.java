package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

/**
 * Keeps a screen in the app's language (the process's default locales, which the app's language
 * setting changes) rather than the system's.
 */
public final class LocaleContextWrapper {
    private LocaleContextWrapper() {
    }

    /** base, or a context over it whose configuration has the app's locales. */
    public static Context wrap(Context base) {
        if (base == null) {
            return null;
        }
        Configuration current = base.getResources().getConfiguration();
        LocaleList appLocales = LocaleList.getDefault();
        if (appLocales.equals(current.getLocales())) {
            return base;
        }
        Configuration configuration = new Configuration(current);
        configuration.setLocales(appLocales);
        return base.createConfigurationContext(configuration);
    }

    /** Gives an override configuration the locales of context, so it keeps the app language. */
    public static void updateConfiguration(Context context, Configuration configuration) {
        if (context != null && configuration != null) {
            configuration.setLocales(context.getResources().getConfiguration().getLocales());
        }
    }

    /** Same as {@link #updateConfiguration}. */
    public static void updateResources(Context context, Configuration configuration) {
        updateConfiguration(context, configuration);
    }
}
