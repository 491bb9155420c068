/*
 * Checks that LOAD_PAYMENT_DATA requests are held on the Android side and handed to Dart only when
 * Dart calls init. The first two tests build a bare engine with LoadPaymentDataPlugin attached to
 * an activity created from a chosen intent. They read back what was sent to Dart as a method name
 * plus a JSON payload. The third test starts from InterceptorActivity and follows the activity it
 * starts into a fresh program, where the request must arrive on the same channel. getPayflowData
 * reports whether the launch was such a request.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Another app's LOAD_PAYMENT_DATA request, handed to Dart once Dart says it is ready. */
@RunWith(RobolectricTestRunner.class)
public class LoadPaymentDataPluginTest {
    static final String CHANNEL = "plugins.gpay.google.com/payment_data";

    /**
     * Only create() runs on the activity, and that is enough for the plugin to read the launch
     * intent when it is attached.
     */
    static FlutterEngine engineWith(Intent intent) {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
        engine.getPlugins().add(new LoadPaymentDataPlugin());
        Activity activity = Robolectric.buildActivity(Activity.class, intent).create().get();
        engine.getPlugins().attachToActivity(activity);
        return engine;
    }

    @Test
    public void initForwardsTheLaunchRequestToDart() throws Exception {
        Intent intent = new Intent("com.google.android.apps.nbu.paisa.user.LOAD_PAYMENT_DATA")
                .putExtra("paymentDataRequest", "{\"apiVersion\":2}");
        FlutterEngine engine = engineWith(intent);
        DartExecutor dart = engine.getDartExecutor();
        // Nothing has been sent at attach, even though the intent is already known; delivery waits
        // for init.
        assertTrue(dart.sentToDart(CHANNEL).isEmpty());

        assertEquals("success", dart.callFromDart(CHANNEL, "init", null).kind);

        List<Object[]> sent = dart.sentToDart(CHANNEL);
        assertEquals(1, sent.size());
        assertEquals("handleRequest", sent.get(0)[0]);
        // The payload is a JSON string carrying the action, the extras as a nested JSON bundle
        // string, a signing flag and app intent info.
        JSONObject request = new JSONObject((String) sent.get(0)[1]);
        assertEquals("com.google.android.apps.nbu.paisa.user.LOAD_PAYMENT_DATA", request.getString("action"));
        // The bundle is itself a JSON string, so it is parsed a second time to reach the extra.
        assertEquals("{\"apiVersion\":2}", new JSONObject(request.getString("bundle")).getString("paymentDataRequest"));
        assertFalse(request.getBoolean("packageIsGoogleSigned"));
        assertTrue(request.has("appIntentInfo"));

        DartExecutor.DartReply payflow = dart.callFromDart(CHANNEL, "getPayflowData", null);
        // A LOAD_PAYMENT_DATA launch is reported as an in-app SDK payflow.
        assertEquals(Boolean.TRUE, ((Map<?, ?>) payflow.result).get("isInAppSdkPayflow"));
    }

    @Test
    public void otherIntentsAreNotForwardedAndUnknownMethodsAreNotImplemented() {
        DartExecutor dart = engineWith(new Intent(Intent.ACTION_VIEW)).getDartExecutor();
        // init still runs, but a VIEW intent gives Dart nothing to handle, and getPayflowData
        // reports false.
        dart.callFromDart(CHANNEL, "init", null);
        assertTrue(dart.sentToDart(CHANNEL).isEmpty());
        assertEquals(Boolean.FALSE, ((Map<?, ?>) dart.callFromDart(CHANNEL, "getPayflowData", null).result).get("isInAppSdkPayflow"));
        // Any method name the plugin does not handle comes back as not implemented.
        assertEquals("notImplemented", dart.callFromDart(CHANNEL, "pay", null).kind);
    }

    /**
     * From the start: another app's request enters through LoadPaymentDataIntentFilter and reaches
     * MainActivity, where PaymentDataPlugin (LoadPaymentDataPlugin's twin, attached through
     * LifecycleForwardingPlugin) holds it until Dart's init.
     */
    @Test
    public void requestFromAnotherAppReachesDartOnTheStartedEngine() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // This extra key differs from the first test's and reaches Dart under its own name.
        Intent incoming = new Intent("com.google.android.apps.nbu.paisa.user.LOAD_PAYMENT_DATA")
                .setClassName(app, "com.google.nbu.paisa.flutter.gpay.app.LoadPaymentDataIntentFilter")
                .putExtra("paymentDataRequestJson", "{\"apiVersion\":2}");
        Activity interceptor = Robolectric.buildActivity(
                com.google.nbu.paisa.flutter.gpay.app.InterceptorActivity.class, incoming).setup().get();
        // The intent the interceptor starts becomes the fresh program's launch intent, so the
        // request follows the same path another app's request takes.
        host.FreshProcess.start(shadowOf(interceptor).getNextStartedActivity());
        DartExecutor dart = host.FreshProcess.dart();
        assertTrue(dart.sentToDart(CHANNEL).isEmpty());

        dart.callFromDart(CHANNEL, "init", null);
        // The first entry sent after init carries the request.
        JSONObject request = new JSONObject((String) dart.sentToDart(CHANNEL).get(0)[1]);
        assertEquals("{\"apiVersion\":2}", new JSONObject(request.getString("bundle")).getString("paymentDataRequestJson"));
    }
}
