/*
 * Exercises ImaliActivity, which takes another app's redirect capture request and forwards it into
 * the app through the ImaliIntentFilter alias. It then waits for a result broadcast carrying the
 * same requestId before finishing with that result. The helpers launch a request that is created
 * but not resumed, and deliver broadcasts with the main looper drained afterwards. The last two
 * tests run the whole path from the start: ImaliActivity, InterceptorActivity, then MainActivity,
 * whose plugin hands the request to Dart. Dart's answer then comes back to the waiting
 * ImaliActivity.
 */
package com.google.nbu.paisa.flutter.plugins.imalipayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import com.google.nbu.paisa.flutter.gpay.app.InterceptorActivity;
import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.HashMap;
import java.util.Map;

import unnamed.ImaliPostCredentialCaptureResult;
import unnamed.ddv;
import unnamed.qkl;
import unnamed.qkq;

/** Another app's Imali payment request: forwarded into the app, its result handed back by broadcast. */
@RunWith(RobolectricTestRunner.class)
public class ImaliActivityTest {
    /**
     * The incoming action; it is also expected back as the ORIGINAL_ACTION extra of the forwarded
     * intent.
     */
    static final String REDIRECT = "com.google.android.payments.standard.REDIRECT_CAPTURE_V1";

    /**
     * Builds a request with every extra the path needs, including display fields of 1 250 000
     * micros in INR. Only create is run, and that alone is enough to start the forward.
     */
    static ActivityController<ImaliActivity> launch(String requestId) {
        Intent intent = new Intent(REDIRECT).setClassName(RuntimeEnvironment.getApplication(), ImaliActivity.class.getName())
                .putExtra("requestId", requestId)
                .putExtra("paymentIntegratorAccountId", "acct-9").putExtra("redirectCaptureRequest", "capture")
                .putExtra("displayFields", "{\"amountInMicros\":1250000,\"currencyCode\":\"INR\"}");
        return Robolectric.buildActivity(ImaliActivity.class, intent).create();
    }

    static void broadcast(Intent intent) {
        // Hands the intent to ddv.a(app).b, then idles the main looper so work queued there runs
        // before the test asserts.
        ddv.a(RuntimeEnvironment.getApplication()).b(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestIsForwardedAndMatchingResultIsHandedBack() {
        Application app = RuntimeEnvironment.getApplication();
        ImaliActivity activity = launch("req-1").get();

        // The forward is read from the application as the next activity it started.
        Intent forwarded = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.nbu.paisa.flutter.gpay.app.ImaliIntentFilter", forwarded.getComponent().getClassName());
        assertEquals(REDIRECT, forwarded.getStringExtra("ORIGINAL_ACTION"));
        // The action is cleared on the forwarded intent, which leaves ORIGINAL_ACTION as its only
        // record.
        assertNull(forwarded.getAction());
        assertEquals("req-1", forwarded.getStringExtra("requestId"));

        broadcast(new Intent("GPAY_IMALI_RESULT_INTENT").putExtra("requestId", "req-1").putExtra("status", "OK"));

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // A matching requestId makes the activity finish with RESULT_OK and carry the broadcast's
        // status extra over into its result intent.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("OK", shadow.getResultIntent().getStringExtra("status"));
    }

    @Test
    public void resultForAnotherRequestCancels() {
        ImaliActivity activity = launch("req-1").get();
        // req-2 does not match the open req-1, so the activity cancels instead of taking the
        // result.
        broadcast(new Intent("GPAY_IMALI_RESULT_INTENT").putExtra("requestId", "req-2").putExtra("status", "OK"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // The result intent exists but carries no status from the unmatched broadcast.
        assertNull(shadowOf(activity).getResultIntent().getStringExtra("status"));
    }

    @Test
    public void destroyedActivityNoLongerReceives() {
        ActivityController<ImaliActivity> controller = launch("req-1");
        // Once the activity is destroyed, b is expected to return false for a cancel intent.
        controller.destroy();
        assertFalse(ddv.a(RuntimeEnvironment.getApplication()).b(new Intent("GPAY_IMALI_CANCEL_INTENT")));
    }

    /**
     * From the start: the request goes through InterceptorActivity's ImaliIntentFilter to
     * MainActivity, whose imali plugin (DelegatingFlutterPlugin) hands it to Dart; Dart's
     * finishRequestHandling answers the waiting ImaliActivity. A second request while one is open
     * (a new intent to the running MainActivity) is cancelled.
     */
    @Test
    public void requestRunsThroughTheStartedProgramAndDartsAnswerGoesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImaliActivity imali = launch("req-1").get();
        InterceptorActivity interceptor = Robolectric.buildActivity(InterceptorActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        MainActivity main = host.FreshProcess.start(shadowOf(interceptor).getNextStartedActivity());
        DartExecutor dart = host.FreshProcess.dart();
        String channel = "plugins.gpay.google.com/imali_payment";
        // The first message on the channel names handleRequest, which shows that req-1 reached
        // Dart.
        assertEquals("handleRequest", dart.sentToDart(channel).get(0)[0]);

        // req-2 passes through a new InterceptorActivity and reaches the running MainActivity as a
        // new intent while req-1 is still open.
        Intent second = shadowOf(launch("req-2").get()).getNextStartedActivity();
        Intent forwarded = shadowOf(Robolectric.buildActivity(InterceptorActivity.class, second).setup().get())
                .getNextStartedActivity();
        main.onNewIntent(forwarded);
        shadowOf(Looper.getMainLooper()).idle();
        // Still one message: the second request is not passed to Dart while req-1 is open, and is
        // cancelled instead.
        assertEquals(1, dart.sentToDart(channel).size());

        // Builds the response from an ImaliPostCredentialCaptureResult whose status field is set
        // to 1.
        qkl result = ImaliPostCredentialCaptureResult.DEFAULT_INSTANCE.k();
        result.t();
        ((ImaliPostCredentialCaptureResult) result.b).status = 1;
        Map<String, Object> args = new HashMap<>();
        args.put("response", ((qkq) result.q()).g());
        // finishRequestHandling must succeed, and status 1 in the response reaches ImaliActivity
        // as RESULT_OK with a status extra of OK.
        assertEquals("success", dart.callFromDart(channel, "finishRequestHandling", args).kind);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(imali).getResultCode());
        assertEquals("OK", shadowOf(imali).getResultIntent().getStringExtra("status"));
        // A method the channel does not handle, such as pay, answers notImplemented.
        assertEquals("notImplemented", dart.callFromDart(channel, "pay", null).kind);
    }

    /**
     * A request that cannot be handed to Dart (no display fields) is cancelled back to its
     * ImaliActivity at once, and the next request still reaches Dart.
     */
    @Test
    public void aRequestWithoutDisplayFieldsIsCancelledAndTheNextOneReachesDart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The same request that launch builds, but without displayFields.
        Intent incoming = new Intent(REDIRECT).setClassName(app, ImaliActivity.class.getName())
                .putExtra("requestId", "req-1")
                .putExtra("paymentIntegratorAccountId", "acct-9").putExtra("redirectCaptureRequest", "capture");
        ImaliActivity imali = Robolectric.buildActivity(ImaliActivity.class, incoming).create().get();
        InterceptorActivity interceptor = Robolectric.buildActivity(InterceptorActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        MainActivity main = host.FreshProcess.start(shadowOf(interceptor).getNextStartedActivity());
        // Idled before the checks so that the immediate cancellation reaches ImaliActivity.
        shadowOf(Looper.getMainLooper()).idle();
        DartExecutor dart = host.FreshProcess.dart();
        String channel = "plugins.gpay.google.com/imali_payment";
        assertTrue(imali.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(imali).getResultCode());
        // The rejected request sent nothing to Dart.
        assertEquals(0, dart.sentToDart(channel).size());

        Intent second = shadowOf(launch("req-2").get()).getNextStartedActivity();
        main.onNewIntent(shadowOf(Robolectric.buildActivity(InterceptorActivity.class, second).setup().get())
                .getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // The first message on the channel is req-2's handleRequest, so the cancelled request left
        // nothing open to block it.
        assertEquals("handleRequest", dart.sentToDart(channel).get(0)[0]);
    }
}
