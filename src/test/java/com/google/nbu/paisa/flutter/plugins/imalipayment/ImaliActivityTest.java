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

import unnamed.ddv;

/** Another app's Imali payment request: forwarded into the app, its result handed back by broadcast. */
@RunWith(RobolectricTestRunner.class)
public class ImaliActivityTest {
    static final String REDIRECT = "com.google.android.payments.standard.REDIRECT_CAPTURE_V1";

    static ActivityController<ImaliActivity> launch(String requestId) {
        Intent intent = new Intent(REDIRECT).setClassName(RuntimeEnvironment.getApplication(), ImaliActivity.class.getName())
                .putExtra("requestId", requestId)
                .putExtra("displayFields", "{\"amountInMicros\":1250000,\"currencyCode\":\"INR\"}");
        return Robolectric.buildActivity(ImaliActivity.class, intent).create();
    }

    static void broadcast(Intent intent) {
        ddv.a(RuntimeEnvironment.getApplication()).b(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestIsForwardedAndMatchingResultIsHandedBack() {
        Application app = RuntimeEnvironment.getApplication();
        ImaliActivity activity = launch("req-1").get();

        Intent forwarded = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.nbu.paisa.flutter.gpay.app.ImaliIntentFilter", forwarded.getComponent().getClassName());
        assertEquals(REDIRECT, forwarded.getStringExtra("ORIGINAL_ACTION"));
        assertNull(forwarded.getAction());
        assertEquals("req-1", forwarded.getStringExtra("requestId"));

        broadcast(new Intent("GPAY_IMALI_RESULT_INTENT").putExtra("requestId", "req-1").putExtra("status", "OK"));

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("OK", shadow.getResultIntent().getStringExtra("status"));
    }

    @Test
    public void resultForAnotherRequestCancels() {
        ImaliActivity activity = launch("req-1").get();
        broadcast(new Intent("GPAY_IMALI_RESULT_INTENT").putExtra("requestId", "req-2").putExtra("status", "OK"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent().getStringExtra("status"));
    }

    @Test
    public void destroyedActivityNoLongerReceives() {
        ActivityController<ImaliActivity> controller = launch("req-1");
        controller.destroy();
        assertFalse(ddv.a(RuntimeEnvironment.getApplication()).b(new Intent("GPAY_IMALI_CANCEL_INTENT")));
    }
}
