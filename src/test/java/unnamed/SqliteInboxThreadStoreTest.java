package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inbox's SQLite store saves an account's threads, keeps the newest version and reads them back. */
@RunWith(RobolectricTestRunner.class)
public class SqliteInboxThreadStoreTest {
  private static InboxThread thread(String id, long version) {
    InboxThread thread = new InboxThread();
    thread.threadId = id;
    thread.readState = 2;
    thread.countBehavior = 1;
    thread.systemTrayBehavior = 1;
    thread.lastUpdatedVersion = version;
    thread.lastNotificationVersion = version;
    thread.payloadType = "type.googleapis.com/payment";
    thread.updateThreadStateToken = "token-" + version;
    thread.opaqueBackendData = kuw.u("backend");
    thread.renderedMessage = RenderedMessage.DEFAULT_INSTANCE;
    thread.actions = new ArrayList();
    return thread;
  }

  @Test
  public void threadsAreSavedReplacedByNewerVersionsAndReadBack() {
    SqliteInboxThreadStore store = new SqliteInboxThreadStore(RuntimeEnvironment.getApplication(), InboxEventFactory::new);
    Account2 account = new Account2(7, "a@example.com", "obfuscated-id");

    assertEquals(StoreResult.INSERTED, store.insertOrReplaceThread(account, thread("t1", 5)));
    assertEquals(StoreResult.INSERTED, store.insertOrReplaceThread(account, thread("t2", 3)));
    assertEquals(StoreResult.REJECTED_SAME_VERSION, store.insertOrReplaceThread(account, thread("t1", 5)));
    assertEquals(StoreResult.REPLACED, store.insertOrReplaceThread(account, thread("t1", 8)));

    List<InboxThread> threads = store.listThreads(account);
    assertEquals(2, threads.size());
    InboxThread newest = threads.get(0);
    assertEquals("t1", newest.threadId);
    assertEquals(8, newest.lastUpdatedVersion);
    assertEquals("token-8", newest.updateThreadStateToken);
    assertEquals(2, newest.readState);
    assertEquals("backend", newest.opaqueBackendData.v());
    assertEquals(1, store.queryByTags(account, "t2").size());
    assertEquals(0, store.listThreads(new Account2(8, "b@example.com", "other")).size());

    assertTrue(store.deleteByIds(account, "t2"));
    assertEquals(1, store.listThreads(account).size());
  }

  /** A newer version without a payload clears the older version's payload rather than keeping it. */
  @Test
  public void aReplacingVersionWithoutAPayloadDropsTheOldPayload() {
    SqliteInboxThreadStore store = new SqliteInboxThreadStore(RuntimeEnvironment.getApplication(), InboxEventFactory::new);
    Account2 account = new Account2(7, "a@example.com", "obfuscated-id");
    InboxThread older = thread("t1", 5);
    older.payload = PayloadProto.DEFAULT_INSTANCE;
    assertEquals(StoreResult.INSERTED, store.insertOrReplaceThread(account, older));
    assertNotNull(((InboxThread) store.listThreads(account).get(0)).payload);

    assertEquals(StoreResult.REPLACED, store.insertOrReplaceThread(account, thread("t1", 8)));
    InboxThread stored = (InboxThread) store.listThreads(account).get(0);
    assertEquals(8, stored.lastUpdatedVersion);
    assertNull(stored.payload);
  }
}
