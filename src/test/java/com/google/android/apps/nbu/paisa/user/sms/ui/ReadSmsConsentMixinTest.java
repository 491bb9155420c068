/*
 * Checks ReadSmsConsentMixin against a fragment in MainActivity. onCreate registers tokenListener.
 * Once the consent-state future is fed to that listener, the read-SMS bottom sheet is added with
 * the account id in its arguments, and the shown count in ConsentCountStoreImpl rises to 1. A
 * non-numeric count is then planted in the store's preferences and showConsentSheet is called,
 * which logs the failed increment under the FutureLogger tag.
 */
package com.google.android.apps.nbu.paisa.user.sms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.nbu.paisa.user.home.MainActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import unnamed.AccountId;
import unnamed.AccountRef;
import unnamed.ConsentCountStoreImpl;
import unnamed.ConsentState;
import unnamed.FragmentHost;
import unnamed.FutureSource;
import unnamed.ListenerRegistry;
import unnamed.ReadSmsConsentBottomSheet;
import unnamed.Scheduler;

@RunWith(RobolectricTestRunner.class)
public class ReadSmsConsentMixinTest {
    /** Without consent the sheet is shown and counted; an unreadable count is logged with the code's message. */
    @Test
    public void sheetShownWithoutConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        FragmentHost fragment = new FragmentHost() {};
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "home").b();
        ListenerRegistry registry = new ListenerRegistry();
        ConsentCountStoreImpl store = new ConsentCountStoreImpl(app);
        ReadSmsConsentMixin mixin = new ReadSmsConsentMixin(registry, Scheduler.getInstance(),
                new AccountRef(7), fragment, new ConsentState(app), store, 1L);
        mixin.onCreate();
        // onCreate only registers the listener; nothing is shown until a future is delivered to it
        // below.
        assertTrue(registry.listeners.contains(mixin.tokenListener));

        // The test registers the consent future itself, then idles the main looper so the listener
        // runs and adds the sheet.
        registry.register(FutureSource.fromFuture(mixin.consentState.isGranted()), mixin.tokenListener);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ReadSmsConsentBottomSheet sheet = fragment.getChildFragmentManager()
                .findFragmentByTag("READ_SMS_CONSENT_BOTTOM_SHEET_TAG");
        // 7 is the AccountRef given to the constructor, carried through to the sheet's arguments.
        assertEquals(7, sheet.getArguments().getInt(AccountId.EXTRA_ACCOUNT_ID));
        assertEquals(Integer.valueOf(1), store.shownCount().get());

        // The value "one" under shown_count cannot be read as a number, so the increment fails;
        // showConsentSheet still returns normally, and the failure appears only in the log.
        app.getSharedPreferences("read_sms_consent", Context.MODE_PRIVATE).edit()
                .putString("shown_count", "one").commit();
        mixin.showConsentSheet();
        assertEquals("Failed to increase the count of number of times consent is shown.",
                ShadowLog.getLogsForTag("FutureLogger").get(0).msg);
    }
}
