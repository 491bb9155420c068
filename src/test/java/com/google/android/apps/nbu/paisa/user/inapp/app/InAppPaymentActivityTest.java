package com.google.android.apps.nbu.paisa.user.inapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.nbu.paisa.user.inapp.imali.internal.KillBackgroundPaisaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import unnamed.EventRegistry;
import unnamed.InAppPaymentActivityPeer;
import unnamed.InAppPaymentEvent;

@RunWith(RobolectricTestRunner.class)
public class InAppPaymentActivityTest {
    /** An in-app request is kept, the background task is cleared, and the payment's result goes back. */
    @Test
    public void requestOpensAndReturnsPaymentResult() {
        Uri request = Uri.parse("upi://pay?pa=shop@bank&am=5.00&cu=INR");
        InAppPaymentActivity activity = Robolectric.buildActivity(
                InAppPaymentActivity.class, new Intent(Intent.ACTION_VIEW, request)).setup().get();
        assertEquals(request, ((InAppPaymentActivityPeer) activity.peer()).intentData);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(KillBackgroundPaisaActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("kill_app", false));
        boolean opened = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventLogger")) {
            opened |= item.msg.contains("IN_APP_PAYMENT_OPENED");
        }
        assertTrue(opened);

        assertTrue(EventRegistry.send(activity, new InAppPaymentEvent(Activity.RESULT_CANCELED, null)));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    /** Once the screen is destroyed its handlers, which hold it, are dropped: they take no more events. */
    @Test
    public void destroyedScreenDropsItsHandlers() {
        InAppPaymentActivity activity = Robolectric.buildActivity(InAppPaymentActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay?pa=shop@bank"))).setup().destroy().get();
        assertFalse(EventRegistry.send(activity, new InAppPaymentEvent(Activity.RESULT_CANCELED, null)));
    }
}
