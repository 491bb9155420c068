package com.google.android.apps.nbu.paisa.user.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import unnamed.AccountManager;
import unnamed.AccountsComponent;
import unnamed.AndroidInjector;
import unnamed.GcmComponent;
import unnamed.GcmMetricsComponent;
import unnamed.NotificationHandler;
import unnamed.NotificationHandlersComponent;
import unnamed.NotificationProcessor;
import unnamed.NotificationType;
import unnamed.RootTracer;

/** Push messages, as Play services hands them to the app's cloud message service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PaisaGcmListenerServiceTest.TestApp.class)
public class PaisaGcmListenerServiceTest {
    /** An application whose component processes notifications and knows accounts 3 (logged out) and 7. */
    public static final class TestApp extends Application implements AndroidInjector {
        final List<String> processed = new ArrayList<>();
        final List<String> handled = new ArrayList<>();
        final Set<Integer> loggedIn = new HashSet<>(Collections.singletonList(7));

        @Override
        public Object generatedComponent() {
            return new Component();
        }

        final class Component implements GcmMetricsComponent, GcmComponent, NotificationHandlersComponent,
                AccountsComponent {
            @Override
            public RootTracer tracing() {
                return new RootTracer();
            }

            @Override
            public NotificationProcessor notificationProcessor() {
                return notification -> processed.add(notification.notificationId);
            }

            @Override
            public Map<NotificationType, Set<NotificationHandler>> notificationHandlers() {
                Set<NotificationHandler> handlers = new LinkedHashSet<>();
                handlers.add((notification, account) ->
                        handled.add(notification.notificationId + "/" + notification.type + "@" + account));
                return Collections.singletonMap(NotificationType.UNKNOWN, handlers);
            }

            @Override
            public AccountManager accountManager() {
                return new AccountManager() {
                    @Override
                    public List<Integer> accountIds() {
                        return Arrays.asList(3, 7);
                    }

                    @Override
                    public Account account(int accountId) {
                        return () -> loggedIn.contains(accountId);
                    }
                };
            }
        }
    }

    private static Intent push(byte[] notification) {
        return new Intent(unnamed.BaseGcmListenerService.ACTION_RECEIVE)
                .setClassName(RuntimeEnvironment.getApplication(), PaisaGcmListenerService.class.getName())
                .putExtra("from", "1234")
                .putExtra("paisa_notification", Base64.encodeToString(notification, Base64.DEFAULT));
    }

    @Test
    public void aPushNotificationIsProcessedAndHandledForTheLoggedInAccount() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        // Field 1 (id) "n-1", field 2 (type) 5.
        byte[] notification = {0x0a, 3, 'n', '-', '1', 0x10, 5};

        Robolectric.buildService(PaisaGcmListenerService.class, push(notification)).create().startCommand(0, 1);

        assertEquals(Collections.singletonList("n-1"), app.processed);
        assertEquals(Collections.singletonList("n-1/5@" + unnamed.AccountKeys.of(7)), app.handled);
    }

    @Test
    public void aMalformedNotificationIsDropped() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        byte[] truncated = {0x0a, 9, 'n'};

        Robolectric.buildService(PaisaGcmListenerService.class, push(truncated)).create().startCommand(0, 1);

        assertTrue(app.processed.isEmpty());
        assertTrue(app.handled.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("PaisaGcmListenerService").stream()
                .anyMatch(log -> log.msg.startsWith("Malformed paisa notification message")));
    }
}
