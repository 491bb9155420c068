/*
 * Checks the app's receivers for an app update. One test sends MY_PACKAGE_REPLACED as a system
 * broadcast and expects a single INFO log line from the event logger. The other runs the language
 * migration receiver twice: the first run moves the old preference into the locale data store and
 * clears it, and the second run leaves the stored language as it is and still clears the old
 * preference. REPLACED is shared by the tests and is never changed.
 */
package com.google.android.apps.nbu.paisa.user.common.appversionmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
import org.robolectric.shadows.ShadowLog;

import unnamed.LanguageSharedPreferencesToLocaleDataStoreMigration;
import unnamed.LocaleDataStore;

/** The receivers of an app update, as the system sends it (MY_PACKAGE_REPLACED), on the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class UpdateReceiversTest {
    private static final Intent REPLACED = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED);

    @Test
    public void anUpdateIsLoggedWithTheInstalledVersion() {
        Context app = RuntimeEnvironment.getApplication();
        // The receiver is first called directly with a boot intent. The log count of one after the
        // update shows that this call logs nothing under EventLogger.
        new PackageReplacedEventLogger_Receiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        app.sendBroadcast(REPLACED);
        // sendBroadcast only queues delivery to registered receivers, and idling the main looper
        // runs them before the logs are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventLogger");
        assertEquals(1, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        // Only the prefix is fixed; the version text after "updated to " is whatever the installed
        // package reports.
        assertEquals(true, logs.get(0).msg.startsWith("PAISA: event 7 (updated to "));
    }

    @Test
    public void anUpdateMovesTheOldLanguageIntoTheDataStoreUnlessOneIsThere() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences old = app.getSharedPreferences(
                LanguageSharedPreferencesToLocaleDataStoreMigration.OLD_FILE, Context.MODE_PRIVATE);
        // commit writes synchronously, so the receiver sees the value as soon as it runs.
        old.edit().putString(LanguageSharedPreferencesToLocaleDataStoreMigration.OLD_KEY, "hi-IN").commit();

        new LanguageSharedPreferencesToLocaleDataStoreMigration_Receiver().onReceive(app, REPLACED);

        assertEquals("hi-IN", new LocaleDataStore(app).read());
        assertNull(old.getString(LanguageSharedPreferencesToLocaleDataStoreMigration.OLD_KEY, null));
        old.edit().putString(LanguageSharedPreferencesToLocaleDataStoreMigration.OLD_KEY, "ta-IN").commit();
        // A second language is put in the old file, but the data store already holds one, so the
        // store keeps hi-IN and the old key is still removed.
        new LanguageSharedPreferencesToLocaleDataStoreMigration_Receiver().onReceive(app, REPLACED);
        assertEquals("hi-IN", new LocaleDataStore(app).read());
        assertNull(old.getString(LanguageSharedPreferencesToLocaleDataStoreMigration.OLD_KEY, null));
    }
}
