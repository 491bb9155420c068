/*
 * Opens the bill details screen with and without params in its intent. A params message under the
 * notification extra is enough for the peer to hold params. With no params at all, create throws
 * an IllegalArgumentException with the code's message.
 */
package com.google.android.apps.nbu.paisa.user.billpay.ui.billdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BillDetailsParams;
import unnamed.BillDetailsPeer;
import unnamed.ProtoBundles;

@RunWith(RobolectricTestRunner.class)
public class BillDetailsActivityTest {
    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), BillDetailsActivity.class);
    }

    /** Opened from a bill notification, the screen reads its params from the notification's extra. */
    @Test
    public void opensWithNotificationParams() {
        Bundle extras = new Bundle();
        // Even the empty default params count as present: the screen only checks that this extra
        // exists and parses.
        ProtoBundles.put(extras, "notification_bill_details_param", BillDetailsParams.DEFAULT_INSTANCE);
        BillDetailsActivity activity =
                Robolectric.buildActivity(BillDetailsActivity.class, intent().putExtras(extras)).setup().get();
        // The peer is cast to BillDetailsPeer to reach the params it read from the intent.
        assertNotNull(((BillDetailsPeer) activity.peer()).params);
    }

    /** Without params of either kind the screen refuses to open, with the code's own message. */
    @Test
    public void refusesWithoutParams() {
        try {
            // Only create is run; the refusal happens before the later lifecycle steps.
            Robolectric.buildActivity(BillDetailsActivity.class, intent()).create();
            throw new AssertionError("opened");
        } catch (IllegalArgumentException expected) {
            assertEquals("You should provide bill details activity params for launching this activity",
                    expected.getMessage());
        }
    }
}
