package unnamed;

import host.Run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Populous plugin suggests the device's contacts in a session and looks people up by id. */
@RunWith(RobolectricTestRunner.class)
public class PopulousPluginTest {
  private static final String CHANNEL = "plugins.flutter.io/populous";

  /** The device's contacts provider: two contacts' phone and email rows. */
  public static final class Contacts extends ContentProvider {
    private static final Object[][] ROWS = {
      {1L, Phone.CONTENT_ITEM_TYPE, "Ravi Kumar", "+91 98765 43210", Phone.TYPE_MOBILE, null, null},
      {1L, Email.CONTENT_ITEM_TYPE, "Ravi Kumar", "ravi@example.com", null, null, null},
      {2L, Phone.CONTENT_ITEM_TYPE, "Anita Shah", "+91 91234 56789", Phone.TYPE_HOME, null, null},
    };
    private static final String[] COLUMNS = {
      ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE,
      ContactsContract.Data.DISPLAY_NAME_PRIMARY, ContactsContract.Data.DATA1,
      ContactsContract.Data.DATA2, ContactsContract.Data.DATA3, ContactsContract.Data.PHOTO_URI,
    };

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      MatrixCursor cursor = new MatrixCursor(projection);
      for (Object[] row : ROWS) {
        Object[] out = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
          out[i] = row[java.util.Arrays.asList(COLUMNS).indexOf(projection[i])];
        }
        cursor.addRow(out);
      }
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  private FlutterEngine engine;

  @Before
  public void setUp() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    Run.grantInstallPermissions(RuntimeEnvironment.getApplication());
    engine = new FlutterEngine(context, null, false);
    engine.getPlugins().add(new PopulousPlugin());
  }

  private Object await(DartExecutor.DartReply reply) throws InterruptedException {
    host.FreshProcess.await(reply);
    assertEquals("success", reply.kind);
    return reply.result;
  }

  private static Map<String, Object> args(Object... pairs) {
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < pairs.length; i += 2) {
      map.put((String) pairs[i], pairs[i + 1]);
    }
    return map;
  }

  @Test
  public void session_suggestsMatchingContacts_andListsThemAtoZ() throws Exception {
    DartExecutor dart = engine.getDartExecutor();
    await(dart.callFromDart(CHANNEL, "createSession",
        args("accountId", "user@gmail.com", "clientIdOrdinal", 6, "sessionId", 7, "leanMode", false)));
    dart.listenFromDart(CHANNEL + ":7", null);

    await(dart.callFromDart(CHANNEL, "setQuery", args("sessionId", 7, "query", "ani")));
    List<Object[]> events = dart.sentToDart(CHANNEL + ":7");
    for (int i = 0; i < 200 && events.isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
      events = dart.sentToDart(CHANNEL + ":7");
    }
    assertEquals(1, ((List<?>) events.get(events.size() - 1)[1]).size());

    List<?> all = (List<?>) await(dart.callFromDart(CHANNEL, "getAzDeviceContacts", args("sessionId", 7)));
    assertEquals(2, all.size());

    await(dart.callFromDart(CHANNEL, "close", args("sessionId", 7)));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(dart.sentToDart(CHANNEL + ":7").stream().anyMatch(e -> "endOfStream".equals(e[0])));
  }

  /** Looks up the person whose email is Ravi's, and one unknown id, on {@code on}. */
  private Map<?, ?> lookUpRavi(FlutterEngine on) throws Exception {
    byte[] email = "ravi@example.com".getBytes("UTF-8");
    byte[] personId = new byte[email.length + 4];
    personId[0] = 0x0A;
    personId[1] = (byte) email.length;
    System.arraycopy(email, 0, personId, 2, email.length);
    personId[email.length + 2] = 0x10;
    personId[email.length + 3] = 1;
    return (Map<?, ?>) await(on.getDartExecutor().callFromDart(CHANNEL, "lookupByIds",
        args("personIds", java.util.Arrays.asList(personId, new byte[] {0x0A, 1, 'x', 0x10, 1}),
            "accountId", "user@gmail.com", "clientIdOrdinal", 2, "leanMode", false)));
  }

  @Test
  public void lookupByIds_findsTheContactWithThatEmail() throws Exception {
    Map<?, ?> found = lookUpRavi(engine);
    assertEquals(java.util.Collections.singleton("ravi@example.com"), found.keySet());
    PersonPayload ravi = ProtoMessage2.parseFrom(PersonPayload.DEFAULT_INSTANCE, (byte[]) found.get("ravi@example.com"));
    assertEquals(java.util.Arrays.asList("Ravi Kumar"), ravi.names);
    assertEquals(java.util.Arrays.asList("ravi@example.com"), ravi.emails);
    assertEquals("+91 98765 43210", ((LabeledValue) ravi.labeledPhones.get(0)).value);
  }

  /** The other version of the plugin builds its own component and serves the same lookups, on the calling thread. */
  @Test
  public void defaultPopulousComponent_looksUpContactsWithItsOwnComponent() throws Exception {
    FlutterEngine other = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    other.getPlugins().add(new DefaultPopulousComponent());
    assertEquals(java.util.Collections.singleton("ravi@example.com"), lookUpRavi(other).keySet());
  }

  @Test
  public void unsupportedClientId_isRefused() {
    DartExecutor.DartReply reply = engine.getDartExecutor().callFromDart(CHANNEL, "warmUp",
        args("accountId", "user@gmail.com", "clientIdOrdinal", 0, "leanMode", false));
    assertEquals("error", reply.kind);
  }
}
