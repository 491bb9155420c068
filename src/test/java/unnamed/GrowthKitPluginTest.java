/*
 * Builds GrowthKitPlugin from suppliers that return the test's own PluginState, AccountHelper,
 * Locks and EventKeeper. setUp adds the plugin to a bare engine, and a HostActivity is attached
 * only where a test needs one. Calls go straight through the engine's Dart executor on the
 * growthkit channel. One test shows persistUserAction turning its argument map into a stored
 * PromoUserEvent, with the action code shifted up by one. The other shows that a uiMode set before
 * any activity exists is kept and applied to the plugin's handler once an activity attaches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The GrowthKit plugin answers "plugins.flutter.io/growthkit" once attached as the registrant does. */
@RunWith(RobolectricTestRunner.class)
public class GrowthKitPluginTest {
  private static final String CHANNEL = "plugins.flutter.io/growthkit";

  /** An activity of the app's Flutter activity kind, showing no engine. */
  public static final class HostActivity extends BaseFlutterActivity {}

  /**
   * Kept as fields so that assertions can read whatever the plugin stored through the suppliers
   * that return them.
   */
  private final PluginState state = new PluginState();
  private final Locks userActions = new Locks(null);
  private GrowthKitPlugin plugin;
  private FlutterEngine engine;

  @Before
  public void setUp() {
    AccountHelper accounts = new AccountHelper(null);
    EventKeeper events = new EventKeeper("GROWTHKIT", null, null);
    // Each supplier returns the same object every time, so the plugin writes into exactly the
    // instances the test inspects.
    plugin = new GrowthKitPlugin(() -> state, () -> accounts, () -> userActions, () -> events);
    engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    engine.getPlugins().add(plugin);
  }

  @Test
  public void persistUserAction_storesTheActionOnTheParsedPromotion() {
    // Here the activity is attached before the call. The uiMode test makes its call first and
    // attaches afterwards.
    engine.getPlugins().attachToActivity(Robolectric.buildActivity(HostActivity.class).setup().get());
    Map<String, Object> args = new HashMap<>();
    args.put("accountName", "user@example.com");
    // The promotion is sent as serialized bytes, the way Dart would send it, and the default
    // instance is enough for the plugin to parse.
    args.put("promotion", Promotion.DEFAULT_INSTANCE.toByteArray());
    args.put("triggerTimeMillis", 1234L);
    args.put("userAction", 2);

    DartExecutor.DartReply reply = engine.getDartExecutor().callFromDart(CHANNEL, "persistUserAction", args);

    assertEquals("success", reply.kind);
    assertEquals(1, userActions.userActions().size());
    // Each stored entry is an array: element 0 is the event and element 1 the action code.
    PromoUserEvent event = (PromoUserEvent) userActions.userActions().get(0)[0];
    assertEquals("user@example.com", event.accountName);
    assertEquals(1234L, event.triggerTimeMillis);
    // Action numbers from the UI are stored as codes one higher.
    assertEquals(3, userActions.userActions().get(0)[1]);
  }

  @Test
  public void setUiMode_beforeAnActivity_isAppliedToTheHandlerOnAttach() {
    Map<String, Object> args = new HashMap<>();
    args.put("uiMode", 2);
    // This succeeds with no activity attached, so the plugin must keep the mode until one
    // attaches.
    assertEquals("success", engine.getDartExecutor().callFromDart(CHANNEL, "setUiMode", args).kind);

    engine.getPlugins().attachToActivity(Robolectric.buildActivity(HostActivity.class).setup().get());

    // The number 2 sent from Dart shows up as UiMode.DARK on the handler once the activity is
    // attached.
    assertSame(UiMode.DARK, plugin.handler.uiMode);
    assertEquals("notImplemented", engine.getDartExecutor().callFromDart(CHANNEL, "noSuchMethod", null).kind);
  }
}
