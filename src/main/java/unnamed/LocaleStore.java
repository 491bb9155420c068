/*
 * Applies a chosen app locale process-wide by setting both the Java default locale and the
 * platform default locale list to it.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's language in this process: the default locale, which {@link LocaleContextWrapper} gives
 * each activity that is created from then on.
 */
public final class LocaleStore {
    public void set(AppLocale locale) {
        Locale value = locale.toLocale();
        Locale.setDefault(value);
        // The list holds only that one locale, so any earlier fallback locales are dropped.
        LocaleList.setDefault(new LocaleList(value));
    }
}
