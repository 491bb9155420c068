package unnamed;

import host.Run;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.SmsManager;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;

/** A background SMS goes through Android's SmsManager and the sent report answers the call. */
@RunWith(RobolectricTestRunner.class)
public class SmsSenderPluginTest {
  private static final String CHANNEL = "plugins.flutter.io/sms";

  private static FlutterEngine engineWithActivity() {
    FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
    engine.getPlugins().add(new SmsSenderPlugin());
    engine.getPlugins().attachToActivity(Robolectric.buildActivity(Activity.class).setup().get());
    return engine;
  }

  @Test
  public void sendBackgroundSms_sendsTheText_andAnswersTheSentReport() throws Exception {
    FlutterEngine engine = engineWithActivity();
    Map<String, Object> args = new HashMap<>();
    args.put("recipient", "+919876543210");
    args.put("message", "OTP 4321");
    DartExecutor.DartReply reply = engine.getDartExecutor().callFromDart(CHANNEL, "sendBackgroundSms", args);
    assertEquals("pending", reply.kind);

    ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    assertEquals("+919876543210", sms.getDestinationAddress());
    assertEquals("OTP 4321", sms.getText());

    // The radio reports the send as the PendingIntent's broadcast with the result code OK.
    Intent sent = shadowOf(sms.getSentIntent()).getSavedIntent();
    Activity activity = engine.getPlugins().getAttachedActivity();
    activity.sendOrderedBroadcast(sent, null, null, null, Activity.RESULT_OK, null, null);
    ShadowLooper.idleMainLooper();
    reply.await(1000);
    assertEquals("success", reply.kind);
    assertEquals(0, ((Map<?, ?>) reply.result).get("stateKey"));
  }

  @Test
  public void canSendBackgroundSms_followsTheSendSmsPermission() throws Exception {
    FlutterEngine engine = engineWithActivity();
    assertEquals(false, engine.getDartExecutor().callFromDart(CHANNEL, "canSendBackgroundSms", null).result);
    Run.grantInstallPermissions(RuntimeEnvironment.getApplication());
    assertEquals(true, engine.getDartExecutor().callFromDart(CHANNEL, "canSendBackgroundSms", null).result);
  }
}
