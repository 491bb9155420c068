package com.google.android.apps.nbu.paisa.user.common.appversionmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.apps.nbu.paisa.user.common.localization.LanguageSharedPreferencesToLocaleDataStoreMigration_Receiver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import unnamed.AndroidInjector;
import unnamed.EventLogger;
import unnamed.LanguageSharedPreferencesToLocaleDataStoreMigration;
import unnamed.LanguageSharedPreferencesToLocaleDataStoreMigrationEntryPoint;
import unnamed.ListenerHandle;
import unnamed.LocaleDataStore;
import unnamed.PackageReplacedEventLogger;
import unnamed.PackageReplacedEventLoggerEntryPoint;

/** The receivers of an app update, as the system sends it (MY_PACKAGE_REPLACED). */
@RunWith(RobolectricTestRunner.class)
@Config(application = UpdateReceiversTest.TestApp.class)
public class UpdateReceiversTest {
    /** An application whose component gives both update listeners. */
    public static final class TestApp extends Application implements AndroidInjector {
        @Override
        public Object generatedComponent() {
            return new Component(this);
        }
    }

    static final class Component implements PackageReplacedEventLoggerEntryPoint,
            LanguageSharedPreferencesToLocaleDataStoreMigrationEntryPoint {
        private final Context context;

        Component(Context context) {
            this.context = context;
        }

        @Override
        public ListenerHandle packageReplacedEventLogger() {
            return new PackageReplacedEventLogger(new EventLogger("PAISA", null, null));
        }

        @Override
        public ListenerHandle languageSharedPreferencesToLocaleDataStoreMigration() {
            return new LanguageSharedPreferencesToLocaleDataStoreMigration(new LocaleDataStore(context));
        }
    }

    private static final Intent REPLACED = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED);

    @Test
    public void anUpdateIsLoggedWithTheInstalledVersion() {
        Context app = RuntimeEnvironment.getApplication();
        new PackageReplacedEventLogger_Receiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        app.sendBroadcast(REPLACED);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventLogger");
        assertEquals(1, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals(true, logs.get(0).msg.startsWith("PAISA: event 7 (updated to "));
    }

    @Test
    public void anUpdateMovesTheOldLanguageIntoTheDataStoreUnlessOneIsThere() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences old = app.getSharedPreferences(
                LanguageSharedPreferencesToLocaleDataStoreMigration.OLD_FILE, Context.MODE_PRIVATE);
        old.edit().putString(LanguageSharedPreferencesToLocaleDataStoreMigration.OLD_KEY, "hi-IN").commit();

        new LanguageSharedPreferencesToLocaleDataStoreMigration_Receiver().onReceive(app, REPLACED);

        assertEquals("hi-IN", new LocaleDataStore(app).read());
        assertNull(old.getString(LanguageSharedPreferencesToLocaleDataStoreMigration.OLD_KEY, null));
        old.edit().putString(LanguageSharedPreferencesToLocaleDataStoreMigration.OLD_KEY, "ta-IN").commit();
        new LanguageSharedPreferencesToLocaleDataStoreMigration_Receiver().onReceive(app, REPLACED);
        assertEquals("hi-IN", new LocaleDataStore(app).read());
        assertNull(old.getString(LanguageSharedPreferencesToLocaleDataStoreMigration.OLD_KEY, null));
    }
}
