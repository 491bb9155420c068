/*
 * Checks InAppPaymentDataActivity in two cases. When another app starts it with a payment data
 * request, it starts KillBackgroundPaisaActivity. It then hands the request to a PaymentDataModule
 * dispatched through ComponentBinder and returns the payment data carried by a WebPaymentFragment
 * result. When started without the request extra, it finishes at once with its error result and an
 * error code.
 */
package com.google.android.apps.nbu.paisa.user.inapp.paymentdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.google.android.apps.nbu.paisa.user.inapp.imali.internal.KillBackgroundPaisaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ComponentBinder;
import unnamed.InAppPaymentDataPeer;
import unnamed.PaymentDataModule;
import unnamed.WebPaymentFragment;

@RunWith(RobolectricTestRunner.class)
public class InAppPaymentDataActivityTest {
    private static final String ACTION = "com.google.android.apps.nbu.paisa.user.LOAD_PAYMENT_DATA";

    /** Another app's request clears the background task; the page gets the request and its answer goes back. */
    @Test
    public void requestFromAnotherAppReturnsPageAnswer() {
        // The request JSON travels as a string extra under paymentDataRequest.
        Intent request = new Intent(ACTION).putExtra("paymentDataRequest", "{\"apiVersion\":2}");
        ActivityController<InAppPaymentDataActivity> controller =
                Robolectric.buildActivity(InAppPaymentDataActivity.class, request);
        // The calling activity is set on the shadow before setup, so it is already in place when
        // the activity is created.
        Shadows.shadowOf(controller.get()).setCallingActivity(new ComponentName("com.merchant", "com.merchant.Checkout"));
        InAppPaymentDataActivity activity = controller.setup().get();

        // The first started activity is the kill screen with kill_app set.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(KillBackgroundPaisaActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("kill_app", false));
        PaymentDataModule module = new PaymentDataModule(activity);
        // Dispatching the module against the activity fills its request bundle with the string
        // from the intent, unchanged.
        ComponentBinder.dispatch(module, activity);
        assertEquals("{\"apiVersion\":2}", module.request.getString("paymentDataRequest"));

        Intent answer = new Intent().putExtra("paymentData", "{\"token\":\"t\"}");
        // A WebPaymentFragment built with RESULT_OK and an answer intent is dispatched the same
        // way. It ends the screen with that code and with that intent's paymentData extra.
        ComponentBinder.dispatch(new WebPaymentFragment(Activity.RESULT_OK, answer), activity);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("{\"token\":\"t\"}", shadow.getResultIntent().getStringExtra("paymentData"));
    }

    /** A request without its data fails with status code 10. */
    @Test
    public void requestWithoutDataFailsWithDeveloperError() {
        // Only create is run, so a request with no data must finish the activity during creation.
        InAppPaymentDataActivity activity =
                Robolectric.buildActivity(InAppPaymentDataActivity.class, new Intent(ACTION)).create().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(InAppPaymentDataPeer.RESULT_ERROR, shadow.getResultCode());
        // The default of 0 means that a missing error-code extra fails this check.
        assertEquals(10, shadow.getResultIntent().getIntExtra(InAppPaymentDataPeer.EXTRA_ERROR_CODE, 0));
    }
}
