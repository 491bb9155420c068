/*
 * Launches the program, drives the push plugin's inbox through its channel and then opens a
 * separate SqliteInboxThreadStore on the same application to read what was stored. The first test
 * creates a local notification for thread t1, finds it stored as unread, reports a click on it and
 * expects that same single thread to be read. The second test sets an expiry one second in the
 * past and expects no thread to be stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.dart.DartExecutor.DartReply;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push plugin's inbox from the program's start: a clicked notification's thread is read. */
@RunWith(RobolectricTestRunner.class)
public class InboxNotificationHandlerTest {
  private static final String CHANNEL = "plugins.flutter.io/push_messaging";

  /**
   * Builds the argument map from alternating keys and values; an odd count would fail when it
   * reaches for the missing last value. Each reply is awaited before it is returned.
   */
  private static DartReply call(DartExecutor dart, String method, Object... keysAndValues) {
    Map<String, Object> args = new HashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      args.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    return host.FreshProcess.await(dart.callFromDart(CHANNEL, method, args));
  }

  @Test
  public void clickingAnInboxNotificationMarksItsThreadRead() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    host.FreshProcess.launch();
    DartExecutor dart = host.FreshProcess.dart();

    assertEquals("success", call(dart, "createLocalNotification", "accountName", "user@example.com",
        "threadId", "t1", "typeId", "offers", "androidSdkMessage", new byte[0]).kind);
    // A second store instance on the same application reads back what the plugin stored, rather
    // than sharing the plugin's own objects.
    SqliteInboxThreadStore store = new SqliteInboxThreadStore(app, InboxEventFactory::new);
    Account2 account = new InboxAccounts(app, store).resolve(new AccountName("user@example.com"));
    // Stored read states are the InboxAccounts constants plus one.
    assertEquals(InboxAccounts.UNREAD + 1, ((InboxThread) store.listThreads(account).get(0)).readState);

    assertEquals("success", call(dart, "onInboxNotificationsClicked", "accountName", "user@example.com",
        "threadId", "t1").kind);
    List threads = store.listThreads(account);
    // There is still exactly one thread, so the click updated the existing thread rather than
    // adding a new one.
    assertEquals(1, threads.size());
    assertEquals(InboxAccounts.READ + 1, ((InboxThread) threads.get(0)).readState);
  }

  @Test
  public void anExpiredLocalNotificationIsNotStoredInTheInbox() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    host.FreshProcess.launch();
    DartExecutor dart = host.FreshProcess.dart();
    // The expiry is in microseconds: one second ago in milliseconds, times 1000. For example,
    // 5,000,000 ms less 1000 gives 4,999,000 ms, or 4,999,000,000 µs.
    long pastUsec = (System.currentTimeMillis() - 1000) * 1000;
    assertEquals("success", call(dart, "createLocalNotification", "accountName", "user@example.com",
        "threadId", "t2", "typeId", "offers", "androidSdkMessage", new byte[0],
        "expirationTimestampUsec", pastUsec).kind);
    SqliteInboxThreadStore store = new SqliteInboxThreadStore(app, InboxEventFactory::new);
    Account2 account = new InboxAccounts(app, store).resolve(new AccountName("user@example.com"));
    assertEquals(0, store.listThreads(account).size());
  }
}
