package com.google.android.apps.nbu.paisa.user.inapp.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.nbu.paisa.user.inapp.imali.internal.KillBackgroundPaisaActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ComponentBinder;
import unnamed.PaymentPayload;
import unnamed.WebPaymentFragment;
import unnamed.WebPaymentPeer;

@RunWith(RobolectricTestRunner.class)
public class WebPaymentActivityTest {
    private static final String PAY = "org.chromium.intent.action.PAY";
    private static final String UPI_METHOD = "https://tez.google.com/pay";

    /** A browser's request becomes a UPI link (total's amount and currency, the method's payee); the answer goes back. */
    @Test
    public void requestBecomesUpiLinkAndAnswerGoesBack() {
        Bundle methodData = new Bundle();
        // methodData is keyed by method name, and only the entry under UPI_METHOD holds the payee
        // fields. That entry's own am of 99 does not reach the link.
        methodData.putString(UPI_METHOD, "{\"pa\":\"shop@bank\",\"pn\":\"Shop\",\"tr\":\"T1\",\"am\":\"99\"}");
        Intent request = new Intent(PAY)
                .putExtra("total", "{\"currency\":\"INR\",\"value\":\"10.00\"}")
                .putStringArrayListExtra("methodNames", new ArrayList<>(Arrays.asList("basic-card", UPI_METHOD)))
                .putExtra("methodData", methodData)
                .putExtra("topLevelOrigin", "https://shop.example");
        WebPaymentActivity activity = Robolectric.buildActivity(WebPaymentActivity.class, request).setup().get();

        PaymentPayload payload = ((WebPaymentPeer) activity.peer()).resultHolder.payload;
        // Trace: total supplies cu=INR and am=10.00 first, then the method data supplies pa, pn
        // and tr. The @ in shop@bank is percent-encoded as %40, and the method data's am of 99 is
        // dropped.
        assertEquals("upi://pay?cu=INR&am=10.00&pa=shop%40bank&pn=Shop&tr=T1", payload.url);
        assertEquals(UPI_METHOD, payload.methodName);
        assertEquals("https://shop.example", payload.paymentInfo.topLevelOrigin);
        // Every requested name is kept in order, including basic-card, which has no method data.
        assertEquals(Arrays.asList("basic-card", UPI_METHOD), payload.paymentInfo.methodNames);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(KillBackgroundPaisaActivity.class.getName(), started.getComponent().getClassName());

        Intent answer = new Intent().putExtra("methodName", UPI_METHOD);
        // The answer names the UPI method; dispatching it is what finishes the activity with
        // RESULT_OK.
        ComponentBinder.dispatch(new WebPaymentFragment(Activity.RESULT_OK, answer), activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    /** A request without its data cannot proceed: the screen closes at once. */
    @Test
    public void requestWithoutDataCloses() {
        // The intent has only the PAY action and no extras. create() alone is enough for the
        // activity to finish, and nothing is started.
        WebPaymentActivity activity = Robolectric.buildActivity(WebPaymentActivity.class, new Intent(PAY)).create().get();
        assertTrue(activity.isFinishing());
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
