/*
 * Checks the SIM list method of the cellular plugin on a bare FlutterEngine that has only this
 * plugin added. The first call is refused with an error code because no permissions have been
 * granted yet. After the install permissions are granted and the shadow SubscriptionManager is
 * given one active subscription, the reply is a list with one map per SIM, keyed by fixed names.
 */
package unnamed;

import host.Run;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.SubscriptionManager;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/** The cellular plugin lists the device's SIM cards, only with the phone-state permission. */
@RunWith(RobolectricTestRunner.class)
public class CellularPluginTest {
  private static final String CHANNEL = "plugins.gpay.google.com/cellular";

  @Test
  public void getSimCards_listsTheActiveSims_withoutPermissionItIsRefused() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The third argument turns off automatic plugin registration, so only the plugin added on the
    // next line answers on the channel.
    FlutterEngine engine = new FlutterEngine(context, null, false);
    engine.getPlugins().add(new CellularPlugin());

    DartExecutor.DartReply refused = engine.getDartExecutor().callFromDart(CHANNEL, "getSimCards", null);
    assertEquals("error", refused.kind);
    assertEquals("permissionNotGrantedError", refused.errorCode);

    // Granting has to happen between the two calls; that order is what separates the refused case
    // from the listed one.
    Run.grantInstallPermissions(RuntimeEnvironment.getApplication());
    shadowOf(context.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
        SubscriptionInfoBuilder.newBuilder().setId(3).setIccId("8991000000000000001").setCarrierName("Jio").buildSubscriptionInfo());
    List<?> cards = (List<?>) engine.getDartExecutor().callFromDart(CHANNEL, "getSimCards", null).result;
    assertEquals(1, cards.size());
    Map<?, ?> card = (Map<?, ?>) cards.get(0);
    // The id is compared with an Integer 3, so the map holds an int here rather than a long.
    assertEquals(3, card.get("subscriptionIdKey"));
    assertEquals("Jio", card.get("carrierNameKey"));
    assertEquals("8991000000000000001", card.get("iccIdKey"));
    // A SIM without a number is sent with an empty one.
    assertEquals("", card.get("phoneNumberKey"));
  }
}
