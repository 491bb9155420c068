/*
 * Sends the instance-ID token refresh intent to the app's listener service. With a logged-in
 * account and a stored language code, the refresh registers that account again and stores the
 * language under its registered-language key. Without any account, the failure escapes from
 * startCommand with the code's message.
 */
package com.google.android.apps.nbu.paisa.user.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import unnamed.DevicePayloadStore;
import unnamed.NoAccountException;

/** Token refreshes, as Play services sends them, on the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class PaisaInstanceIDListenerServiceTest {
    /**
     * The intent carries only the action and the target class; a refresh needs no extras.
     */
    private static Intent tokenRefresh() {
        return new Intent(unnamed.BaseInstanceIdListenerService.ACTION_INSTANCE_ID)
                .setClassName(RuntimeEnvironment.getApplication(), PaisaInstanceIDListenerService.class.getName());
    }

    @Test
    public void aTokenRefreshRegistersTheLoggedInAccountAgain() {
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(AccountManager.get(app)).addAccount(new Account("asha@gmail.com", "com.google"));
        SharedPreferences push = DevicePayloadStore.preferences(app);
        // The language code is saved under a fixed preferences key, and the refresh copies it to
        // the account's key.
        push.edit().putString(DevicePayloadStore.devicePayloadKey("asha@gmail.com"), "")
                .putString("PushMessagingPlugin_LanguageCode", "hi-IN").commit();

        Robolectric.buildService(PaisaInstanceIDListenerService.class, tokenRefresh()).create().startCommand(0, 1);

        // The copied value must match the saved code exactly; the null default makes a missing
        // entry fail the comparison.
        assertEquals("hi-IN", push.getString(DevicePayloadStore.registeredLanguageKey("asha@gmail.com"), null));
    }

    @Test
    public void aTokenRefreshWithNoLoggedInAccountFails() {
        // With no account added, the exception comes straight out of startCommand, so the service
        // does not catch it.
        NoAccountException e = assertThrows(NoAccountException.class, () ->
                Robolectric.buildService(PaisaInstanceIDListenerService.class, tokenRefresh())
                        .create().startCommand(0, 1));
        assertEquals("No valid logged in account found.", e.getMessage());
    }
}
