package unnamed;

import host.Run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Populous plugin suggests the device's contacts in a session and looks people up by id. */
@RunWith(RobolectricTestRunner.class)
public class PopulousPluginTest {
  private static final String CHANNEL = "plugins.flutter.io/populous";

  private FlutterEngine engine;

  @Before
  public void setUp() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    host.DeviceContacts.hold("Ravi Kumar,+91 98765 43210,ravi@example.com", "Anita Shah,+91 91234 56789");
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

  /** A session that was closed lists no contacts, and still answers. */
  @Test
  public void getAzDeviceContacts_ofAClosedSession_answersNull() throws Exception {
    DartExecutor dart = engine.getDartExecutor();
    await(dart.callFromDart(CHANNEL, "createSession",
        args("accountId", "user@gmail.com", "clientIdOrdinal", 6, "sessionId", 3, "leanMode", false)));
    await(dart.callFromDart(CHANNEL, "close", args("sessionId", 3)));
    assertEquals(null, await(dart.callFromDart(CHANNEL, "getAzDeviceContacts", args("sessionId", 3))));
  }

  /** A lookup that is not complete hands the ids it did not find to the provider registered for it. */
  @Test
  public void incompleteLookup_handsThePendingIdsToItsProvider() throws Exception {
    List<Object> asked = new java.util.ArrayList<>();
    ResultProvider provider = task -> {
      asked.addAll(task.ids);
      return ArrayUtils.immediateFuture(null);
    };
    LookupService service = new LookupService(null, java.util.Collections.singletonMap("people", provider), null);
    LookupRequest request = new LookupRequest(service, "people", null, false, true);
    java.util.Set<Object> pending = new java.util.HashSet<>(java.util.Arrays.asList("ravi@example.com", "+91 91234 56789"));
    LookupResult found = new LookupResult(AidSetFactory.of("ravi@example.com"), AidSetFactory.of("ravi@example.com"),
        java.util.Collections.emptyList(), java.util.Collections.emptyList());
    new TaskDispatcher2(request, pending, 10).a(found);
    assertEquals(java.util.Arrays.asList("+91 91234 56789"), asked);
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

  /** Warm-up loads the device's contacts and answers null once they are loaded. */
  @Test
  public void warmUp_answersNullOnceTheContactsAreLoaded() throws Exception {
    assertEquals(null, await(engine.getDartExecutor().callFromDart(CHANNEL, "warmUp",
        args("accountId", "alice", "clientIdOrdinal", 2, "leanMode", false))));
  }

  @Test
  public void profileSuggestion_keepsItsMetadataAndOptionalPartsThroughAParcel() {
    android.os.Parcel parcel = android.os.Parcel.obtain();
    new ProfileSuggestion(OptionalValue.of("Ravi"), null, AbsentValue.instance, "g1", new SuggestionMetadata(Provenance.PAPI_TOPN),
        OptionalValue.of(2), OptionalValue.of("a")).writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    ProfileSuggestion read = ProfileSuggestion.CREATOR.createFromParcel(parcel);
    assertEquals(java.util.Arrays.asList("Ravi", null, null, "g1", Provenance.PAPI_TOPN, 2, "a"), java.util.Arrays.asList(read.header.value,
        read.details.value, read.extras.value, read.value, read.metadata.provenance, read.annotations.value, read.attributes.value));
  }

  @Test
  public void unsupportedClientId_isRefused() {
    DartExecutor.DartReply reply = engine.getDartExecutor().callFromDart(CHANNEL, "warmUp",
        args("accountId", "user@gmail.com", "clientIdOrdinal", 0, "leanMode", false));
    assertEquals("error", reply.kind);
  }
}
