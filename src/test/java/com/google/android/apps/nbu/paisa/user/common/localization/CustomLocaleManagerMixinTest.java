/*
 * Checks that the locale manager mixin applies only languages the app offers. The mixin is built
 * with a LocaleSource that runs work inline and offers en-IN and hi-IN, and with one
 * LocaleDataStore as both of its store arguments. onCreate runs first, then each applyLocale, with
 * the main looper idled after each one. Hindi is stored and becomes the JVM default; French is
 * refused and the stored value stays Hindi. The default locale is restored in finally, because
 * applying a language changes it for the whole JVM.
 */
package com.google.android.apps.nbu.paisa.user.common.localization;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AppLocale;
import unnamed.BackgroundExecutor;
import unnamed.CallbackRegistry;
import unnamed.FragmentHost;
import unnamed.LocaleDataStore;
import unnamed.LocaleSource;
import unnamed.LocaleStore;

@RunWith(RobolectricTestRunner.class)
public class CustomLocaleManagerMixinTest {
    /** An offered language is kept and becomes the app's; one the app does not offer is refused. */
    @Test
    public void appliesOfferedLanguagesOnly() {
        Locale before = Locale.getDefault();
        try {
            Application app = RuntimeEnvironment.getApplication();
            LocaleDataStore store = new LocaleDataStore(app);
            CustomLocaleManagerMixin mixin = new CustomLocaleManagerMixin(new FragmentHost() {},
                    new LocaleStore(), new LocaleSource(Runnable::run, "en-IN", "hi-IN"),
                    new CallbackRegistry(), store, store, new BackgroundExecutor());
            mixin.onCreate();

            mixin.applyLocale(new AppLocale("hi-IN"));
            // Idling the main looper runs the work applyLocale posted, before the store and
            // default locale are read.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals("hi-IN", store.read());
            assertEquals("hi-IN", Locale.getDefault().toLanguageTag());

            mixin.applyLocale(new AppLocale("fr-FR"));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // fr-FR is not among the offered tags, so the stored value is still hi-IN.
            assertEquals("hi-IN", store.read());
        } finally {
            Locale.setDefault(before);
        }
    }
}
