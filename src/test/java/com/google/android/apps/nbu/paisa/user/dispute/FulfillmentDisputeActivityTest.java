/*
 * Opens the fulfillment dispute activity from an intent carrying an order id and a fulfillment
 * type. It reads both into its peer. When a web payment result is dispatched to the activity, it
 * finishes and passes that result code and data on as its own result. Opening without the
 * fulfillment type fails during creation.
 */
package com.google.android.apps.nbu.paisa.user.dispute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.ComponentBinder;
import unnamed.FulfillmentDisputeActivityPeer;
import unnamed.WebPaymentFragment;

@RunWith(RobolectricTestRunner.class)
public class FulfillmentDisputeActivityTest {
    /**
     * Each test adds only the extras it needs to this bare intent for the activity.
     */
    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), FulfillmentDisputeActivity.class);
    }

    /** It reads the order it disputes; the dispute page's result becomes the screen's result. */
    @Test
    public void disputesTheOrderAndReturnsThePagesResult() {
        // Both extras are needed; the second test shows that a missing type aborts creation.
        Intent intent = intent().putExtra("order_id_key", "ORDER-42").putExtra("fulfillment_type_key", 3);
        FulfillmentDisputeActivity activity =
                Robolectric.buildActivity(FulfillmentDisputeActivity.class, intent).setup().get();
        FulfillmentDisputeActivityPeer peer = (FulfillmentDisputeActivityPeer) activity.peer();
        assertEquals("ORDER-42", peer.orderId);
        assertEquals(3, peer.fulfillmentType);

        Intent data = new Intent().putExtra("dispute_id", "D-1");
        // The event carries a result code and data intent; the activity copies both into its own
        // result.
        ComponentBinder.dispatch(new WebPaymentFragment(Activity.RESULT_OK, data), activity);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The extra read back from the result intent is the one that was put into the data intent,
        // so the data reaches the caller unchanged.
        assertEquals("D-1", Shadows.shadowOf(activity).getResultIntent().getStringExtra("dispute_id"));
    }

    /** Without a fulfillment type the screen refuses to open. */
    @Test
    public void refusesWithoutTheFulfillmentType() {
        try {
            // Only create is called, because the check runs during creation; the order id is
            // present so that only the missing type is tested.
            Robolectric.buildActivity(FulfillmentDisputeActivity.class, intent().putExtra("order_id_key", "ORDER-42"))
                    .create();
            // Thrown only if creation succeeds; because it is an AssertionError, the catch below
            // does not hide it.
            throw new AssertionError("opened");
        } catch (IllegalStateException expected) {
            assertEquals("Order id and fulfillment type are required.", expected.getMessage());
        }
    }
}
