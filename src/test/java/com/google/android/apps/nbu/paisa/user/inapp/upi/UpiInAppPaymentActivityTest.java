package com.google.android.apps.nbu.paisa.user.inapp.upi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
import org.robolectric.shadows.ShadowActivity;

import unnamed.ComponentBinder;
import unnamed.UpiInAppPaymentPeer;
import unnamed.WebPaymentFragment;

@RunWith(RobolectricTestRunner.class)
public class UpiInAppPaymentActivityTest {
    private static final Uri PAY = Uri.parse("upi://pay?pa=shop@bank&pn=Shop&am=10.00&cu=INR");

    /** A upi://pay request begins the payment and clears the background task; the page's result goes back. */
    @Test
    public void payRequestBeginsAndReturnsPageResult() {
        // CLEAR_TOP is what puts the activity on the path that begins the payment; the second test
        // shows that a launch with NEW_TASK and no CLEAR_TOP takes the relaunch path instead.
        Intent request = new Intent(Intent.ACTION_VIEW, PAY).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        UpiInAppPaymentActivity activity =
                Robolectric.buildActivity(UpiInAppPaymentActivity.class, request).setup().get();
        UpiInAppPaymentPeer peer = (UpiInAppPaymentPeer) activity.peer();
        assertEquals(PAY, peer.intentData);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(KillBackgroundPaisaActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("kill_app", false));
        // The check uses assertEquals on the whole flag word, so exactly these two flags must be
        // set, and adding any other flag to that launch fails it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());

        Intent response = new Intent().putExtra("Status", "SUCCESS");
        // The fragment carries the result code and data; dispatching it to the activity is what
        // makes it finish with them, as the next three checks show.
        ComponentBinder.dispatch(new WebPaymentFragment(Activity.RESULT_OK, response), activity);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("SUCCESS", shadow.getResultIntent().getStringExtra("Status"));
    }

    /** Started as a new task without CLEAR_TOP, it relaunches itself with CLEAR_TOP and begins nothing. */
    @Test
    public void newTaskRequestRelaunchesWithClearTop() {
        Intent request = new Intent(Intent.ACTION_VIEW, PAY).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        UpiInAppPaymentActivity activity =
                Robolectric.buildActivity(UpiInAppPaymentActivity.class, request).create().get();
        assertTrue(activity.isFinishing());
        Intent relaunched = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PAY, relaunched.getData());
        // Masking with CLEAR_TOP checks that one bit alone, so other flags on the relaunch intent
        // do not matter.
        assertNotEquals(0, relaunched.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A null intentData shows that this instance never began the payment.
        assertEquals(null, ((UpiInAppPaymentPeer) activity.peer()).intentData);
        // Apart from the relaunch, no other activity was started, including the kill-background
        // one.
        assertFalse(Shadows.shadowOf(activity).getNextStartedActivity() != null);
    }
}
