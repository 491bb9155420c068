/*
 * Tests the two dismiss mixins against NotificationsHostImpl, whose work runs on a single
 * background thread wrapped in a listening decorator. setUp posts three notifications: pay/1/g1,
 * pay/2/g2 and offer/3/g1. A dismissal by tag and group should therefore leave two, and a full
 * dismissal should leave none. Because removal runs off the test thread, results are checked by
 * polling or by waiting on the same executor.
 */
package com.google.android.apps.nbu.paisa.user.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import unnamed.ExecutorHelper;
import unnamed.NotificationTag;
import unnamed.NotificationsHostImpl;

@RunWith(RobolectricTestRunner.class)
public class DismissNotificationsMixinsTest {
    private Application app;
    private NotificationManager manager;
    private ExecutorService threads;
    private NotificationsHostImpl host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = app.getSystemService(NotificationManager.class);
        // With one thread, tasks run in the order they are submitted, which
        // missingGroupIdOnlyWarns relies on when it queues an empty task.
        threads = Executors.newSingleThreadExecutor();
        host = new NotificationsHostImpl(app, ExecutorHelper.listeningDecorator(threads));
        post("pay", 1, "g1");
        post("pay", 2, "g2");
        post("offer", 3, "g1");
    }

    @After
    public void tearDown() {
        // shutdownNow stops this test's thread; each test gets a new executor from setUp.
        threads.shutdownNow();
    }

    /**
     * Every post uses a different id, so a test can tell which notification was removed from the
     * id alone.
     */
    private void post(String tag, int id, String group) {
        manager.notify(tag, id, new Notification.Builder(app, "default")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setGroup(group).build());
    }

    /**
     * Polls up to 200 times, 10 ms apart (about 2 s), for the active count to reach the target,
     * then asserts once, so a timeout fails showing the actual count.
     */
    private void awaitShown(int count) throws InterruptedException {
        for (int i = 0; i < 200 && manager.getActiveNotifications().length != count; i++) {
            Thread.sleep(10);
        }
        assertEquals(count, manager.getActiveNotifications().length);
    }

    @Test
    public void startDismissesTheTaggedNotificationsOfTheGroup() throws Exception {
        DismissNotificationGroupIdMixin mixin =
                new DismissNotificationGroupIdMixin(new NotificationTag("pay"), host);
        // Only notification 1 has both the tag pay and the group g1: 2 is in g2 and 3 has the tag
        // offer.
        mixin.groupId = "g1";
        mixin.onStart();
        awaitShown(2);
        for (StatusBarNotification left : manager.getActiveNotifications()) {
            assertTrue(left.getId() != 1);
        }
    }

    @Test
    public void missingGroupIdOnlyWarns() throws Exception {
        new DismissNotificationGroupIdMixin(new NotificationTag("pay"), host).onStop();
        // If onStop queued work on the executor, this empty task runs after it, so the count below
        // sees that work's outcome.
        threads.submit(() -> null).get();
        assertEquals(3, manager.getActiveNotifications().length);
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(l -> l.msg.contains("Notification group id is not set!")));
    }

    @Test
    public void stopDismissesEveryNotification() throws Exception {
        new DismissAllNotificationsMixin(host).onStop();
        awaitShown(0);
    }
}
