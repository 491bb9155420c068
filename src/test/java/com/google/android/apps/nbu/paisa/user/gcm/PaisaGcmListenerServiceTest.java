/*
 * Delivers push messages to the app's cloud message service the way Play services would, as an
 * intent carrying a sender and a Base64-encoded notification. A well-formed notification is
 * processed and logged, and it ends up as one inbox thread for the account that has a stored
 * device payload. A malformed one is logged as malformed and never reaches the processed event.
 * The inbox is read back through the app's own component graph.
 */
package com.google.android.apps.nbu.paisa.user.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import unnamed.AccountName;
import unnamed.ComponentLookup;
import unnamed.DevicePayloadStore;
import unnamed.InboxNotificationHandler;
import unnamed.NotificationsComponent;
import unnamed.Session;
import unnamed.SqliteInboxThreadStore;
import unnamed.SwitchingProvider;

/** Push messages, as Play services hands them to the app's cloud message service, on the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class PaisaGcmListenerServiceTest {
    /**
     * Encoding with Base64.DEFAULT matches what the service is expected to decode from this extra.
     */
    static Intent push(byte[] notification) {
        return new Intent(unnamed.BaseGcmListenerService.ACTION_RECEIVE)
                .setClassName(RuntimeEnvironment.getApplication(), PaisaGcmListenerService.class.getName())
                .putExtra("from", "1234")
                .putExtra("paisa_notification", Base64.encodeToString(notification, Base64.DEFAULT));
    }

    @Test
    public void aPushNotificationGoesToTheInboxOfTheLoggedInAccount() {
        Context app = RuntimeEnvironment.getApplication();
        // Two accounts are present, but only the second gets a device payload entry below, and the
        // inbox check looks only at that account.
        Shadows.shadowOf(AccountManager.get(app)).addAccount(new Account("out@gmail.com", "com.google"));
        Shadows.shadowOf(AccountManager.get(app)).addAccount(new Account("asha@gmail.com", "com.google"));
        DevicePayloadStore.preferences(app).edit()
                .putString(DevicePayloadStore.devicePayloadKey("asha@gmail.com"), "").commit();
        // Field 1 (id) "n-1", field 2 (type) 5.
        byte[] notification = {0x0a, 3, 'n', '-', '1', 0x10, 5};

        // The service is created and given the intent directly, so processing finishes before the
        // assertions run.
        Robolectric.buildService(PaisaGcmListenerService.class, push(notification)).create().startCommand(0, 1);

        // Success is seen through the event logger's output captured by ShadowLog, not through a
        // return value.
        assertTrue(ShadowLog.getLogsForTag("EventLogger").stream()
                .anyMatch(log -> log.msg.equals("PAISA: paisa_notification_processed")));
        NotificationsComponent graph = (NotificationsComponent) ComponentLookup.get(app, NotificationsComponent.class);
        // The session is obtained from the graph's switching provider, which gives the same inbox
        // handler the service used.
        InboxNotificationHandler inbox = ((Session) new SwitchingProvider(graph, 93).a()).inboxThreads;
        // Exactly one thread must be stored for the resolved account, so a repeat delivery or a
        // thread under the other account fails here.
        assertEquals(1, ((SqliteInboxThreadStore) inbox.threadStorage)
                .listThreads(((unnamed.InboxAccounts) inbox.threadMessenger).resolve(new AccountName("asha@gmail.com"))).size());
    }

    @Test
    public void aMalformedNotificationIsDropped() {
        // The test treats these bytes as a malformed notification, and the assertions below expect
        // the service to reject them.
        byte[] truncated = {0x0a, 9, 'n'};

        Robolectric.buildService(PaisaGcmListenerService.class, push(truncated)).create().startCommand(0, 1);

        assertTrue(ShadowLog.getLogsForTag("PaisaGcmListenerService").stream()
                .anyMatch(log -> log.msg.startsWith("Malformed paisa notification message")));
        // No processed event is logged, so the malformed message was dropped before handling.
        assertTrue(ShadowLog.getLogsForTag("EventLogger").stream()
                .noneMatch(log -> log.msg.equals("PAISA: paisa_notification_processed")));
    }
}
