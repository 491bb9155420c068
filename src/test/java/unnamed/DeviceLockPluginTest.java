package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** The device lock plugin: whether a lock is set, and verifying the user with the lock screen. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLockPluginTest {
    static final String CHANNEL = "plugins.gpay.google.com/device_lock";

    static void setDeviceSecure(boolean secure) {
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsDeviceSecure(secure);
    }

    @Test
    public void hasDeviceLockAnswersFromTheKeyguard() {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
        engine.getPlugins().add(new DeviceLockPlugin());
        setDeviceSecure(true);
        assertEquals(Boolean.TRUE, engine.getDartExecutor().callFromDart(CHANNEL, "hasDeviceLock", null).result);
        setDeviceSecure(false);
        assertEquals(Boolean.FALSE, engine.getDartExecutor().callFromDart(CHANNEL, "hasDeviceLock", null).result);
    }

    @Test
    public void verifyUserConfirmsTheCredentialAndReportsTheOutcome() {
        setDeviceSecure(true);
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
        engine.getPlugins().add(new DeviceLockPlugin());
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        engine.getPlugins().attachToActivity(activity);

        Map<String, Object> args = new HashMap<>();
        args.put("enableBiometricPrompt", false);
        args.put("localizedReason", "Confirm payment");
        args.put("localizedReasonDetails", "Unlock to pay");
        DartExecutor.DartReply reply = engine.getDartExecutor().callFromDart(CHANNEL, "verifyUser", args);
        assertEquals("pending", reply.kind);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2134, started.requestCode);
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, started.intent.getAction());

        engine.getPlugins().onActivityResult(2134, Activity.RESULT_CANCELED, new Intent());
        assertEquals(1, reply.await(0).result);
    }

    @Test
    public void verifyUserWithThePromptAnswersSuccessAfterAnUnrecognizedAttempt() {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
        engine.getPlugins().add(new DeviceLockPlugin());
        engine.getPlugins().attachToActivity(Robolectric.buildActivity(ap.class).create().get());

        Map<String, Object> args = new HashMap<>();
        args.put("enableBiometricPrompt", true);
        args.put("localizedReason", "Confirm payment");
        args.put("localizedReasonDetails", "Unlock to pay");
        args.put("skipBiometricConfirmation", false);
        DartExecutor.DartReply reply = engine.getDartExecutor().callFromDart(CHANNEL, "verifyUser", args);
        ShadowBiometricPrompt.failCurrentSessionOnce();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, reply.await(0).result);
    }

    @Test
    public void verifyUserWithoutADeviceLockAnswersFailure() {
        setDeviceSecure(false);
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication(), null, false);
        engine.getPlugins().add(new DeviceLockPlugin());
        engine.getPlugins().attachToActivity(Robolectric.buildActivity(Activity.class).create().get());

        Map<String, Object> args = new HashMap<>();
        args.put("enableBiometricPrompt", false);
        args.put("localizedReason", "Confirm payment");
        args.put("localizedReasonDetails", "Unlock to pay");
        DartExecutor.DartReply reply = engine.getDartExecutor().callFromDart(CHANNEL, "verifyUser", args);
        assertEquals("success", reply.kind);
        assertEquals(2, reply.result);
    }
}
