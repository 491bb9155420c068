/*
 * Runs UploadLanguageSettingJobService.onStartJob on JobArgs built from a PersistableBundle that
 * carries a locale and an account id. With one account on the shadow AccountManager and a device
 * payload stored for it, the job finishes on its own without asking to be rescheduled. The locale
 * is then stored as that account's registered language. A job with an empty locale is refused at
 * once with IllegalArgumentException.
 */
package com.google.android.apps.nbu.paisa.user.settings.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.SharedPreferences;
import android.os.PersistableBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.DevicePayloadStore;
import unnamed.JobArgs;

/** The scheduled job that uploads an account's language, on the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class UploadLanguageSettingJobServiceTest {
    /**
     * The bundle keys must match the ones the service reads, spaces included.
     */
    private static JobArgs job(String locale, int accountId) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString("New Locale", locale);
        extras.putInt("Account Id", accountId);
        return new JobArgs(extras);
    }

    @Test
    public void registersTheAccountsWithTheNewLanguageAndFinishes() throws Exception {
        Shadows.shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("asha@gmail.com", "com.google"));
        SharedPreferences push = DevicePayloadStore.preferences(RuntimeEnvironment.getApplication());
        // An entry under the account's device-payload key is stored before the job runs; the
        // result is later read under a different key, registeredLanguageKey.
        push.edit().putString(DevicePayloadStore.devicePayloadKey("asha@gmail.com"), "").commit();
        UploadLanguageSettingJobService service =
                Robolectric.buildService(UploadLanguageSettingJobService.class).create().get();
        JobArgs job = job("ta-IN", 0);

        // A true return means the work goes on after onStartJob returns, so completion is polled
        // below.
        assertTrue(service.onStartJob(job));

        // Polls up to 100 times at 20 ms, about two seconds in all, for the background work to
        // mark the job finished.
        for (int i = 0; i < 100 && !job.isFinished(); i++) {
            Thread.sleep(20);
        }
        assertTrue(job.isFinished());
        assertFalse(job.rescheduleRequested());
        assertEquals("ta-IN", push.getString(DevicePayloadStore.registeredLanguageKey("asha@gmail.com"), null));
    }

    @Test
    public void aJobWithoutALocaleIsRefused() {
        UploadLanguageSettingJobService service =
                Robolectric.buildService(UploadLanguageSettingJobService.class).create().get();
        // The empty locale is rejected synchronously inside onStartJob, before any background work
        // starts.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> service.onStartJob(job("", 0)));
        assertEquals("No locale given.", e.getMessage());
    }
}
