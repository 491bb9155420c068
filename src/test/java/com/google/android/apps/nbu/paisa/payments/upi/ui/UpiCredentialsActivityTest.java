/*
 * Starts the UPI credentials activity and sends it events through ComponentBinder, checking that
 * each one ends the screen with the right result. A payment page result becomes the activity's
 * result code and data, and a dialog event cancels it. start builds the activity with a plain
 * intent and runs it through setup.
 */
package com.google.android.apps.nbu.paisa.payments.upi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComponentBinder;
import unnamed.DialogEvent;
import unnamed.ViewHolderRegistry;
import unnamed.WebPaymentFragment;

/** The UPI credentials screen hands its pages' results back to the app. */
@RunWith(RobolectricTestRunner.class)
public class UpiCredentialsActivityTest {
    static UpiCredentialsActivity start() {
        return Robolectric.buildActivity(UpiCredentialsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpiCredentialsActivity.class))
                .setup().get();
    }

    @Test
    public void paymentPageResultBecomesTheScreensResult() {
        UpiCredentialsActivity activity = start();
        // The registry holds the activity's content view, which is the root that dispatched events
        // reach.
        assertSame(activity.findViewById(android.R.id.content), ViewHolderRegistry.of(activity).view);

        Intent data = new Intent().putExtra("Status", "SUCCESS");
        // dispatch returns true when a binding handled the event, so this also checks that the
        // activity listens for payment page results.
        assertTrue(ComponentBinder.dispatch(new WebPaymentFragment(Activity.RESULT_OK, data), activity));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("SUCCESS", shadowOf(activity).getResultIntent().getStringExtra("Status"));
    }

    @Test
    public void closedDialogCancelsTheScreen() {
        UpiCredentialsActivity activity = start();
        // The return value isn't checked here; only the finish and the cancelled result matter.
        ComponentBinder.dispatch(DialogEvent.create(), activity);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
