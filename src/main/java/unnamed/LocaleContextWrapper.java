/*
 * wrap and the override methods work as a pair. wrap builds a context in the process default
 * locales, and the five override-configuration methods all do the same thing: they copy that
 * context's locales into a configuration. A null context or configuration makes each of them a
 * no-op.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

/**
 * Keeps activities in the app's language. {@link #wrap} gives an activity's base context the
 * app locale (the process default, which the language setting changes), and the
 * override-configuration methods copy the locales of that context into the configuration an
 * activity is about to apply, so the override does not bring back the system language.
 */
public final class LocaleContextWrapper {
    private LocaleContextWrapper() {}

    /** A context whose resources use the app locale. */
    public static Context wrap(Context base) {
        if (base == null) {
            return null;
        }
        LocaleList appLocales = LocaleList.getDefault();
        Configuration current = base.getResources().getConfiguration();
        // When the locales already match, base comes back unchanged, so no extra context is made.
        if (appLocales.equals(current.getLocales())) {
            return base;
        }
        // The current configuration is copied first, so only the locales change and every other
        // setting of base carries over.
        Configuration configuration = new Configuration(current);
        configuration.setLocales(appLocales);
        return base.createConfigurationContext(configuration);
    }

    /** Copies the context's locales into the override configuration. */
    public static void updateConfiguration(Context context, Configuration overrideConfiguration) {
        if (context == null || overrideConfiguration == null) {
            return;
        }
        // Reads the locales the context's resources use now; for a context made by wrap that is
        // the app locale list, for example [hi-IN] even when the system list is [en-US].
        overrideConfiguration.setLocales(context.getResources().getConfiguration().getLocales());
    }

    public static void applyOverrideConfiguration(Context context, Configuration overrideConfiguration) {
        updateConfiguration(context, overrideConfiguration);
    }

    public static void applyLocale(Context context, Configuration overrideConfiguration) {
        updateConfiguration(context, overrideConfiguration);
    }

    public static void applyConfiguration(Context context, Configuration overrideConfiguration) {
        updateConfiguration(context, overrideConfiguration);
    }

    public static void updateResources(Context context, Configuration overrideConfiguration) {
        updateConfiguration(context, overrideConfiguration);
    }

    public static void apply(Context context, Configuration overrideConfiguration) {
        updateConfiguration(context, overrideConfiguration);
    }
}
