/*
 * Checks the example activity's offer list: three items, each with a state description that gives
 * its place in the list.
 */
package com.google.android.apps.nbu.paisa.libraries.offers.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;

@RunWith(RobolectricTestRunner.class)
public class OfferSummaryItemsViewTest {
    /** Each offer item is announced with its place in the list. */
    @Test
    public void itemsAnnounceTheirPlace() {
        Activity activity = ControlsExample.show();
        OfferSummaryItemsView items = activity.findViewById(R.id.example_offer_items);
        assertEquals(3, items.peer().getItemCount());
        AccessibilityNodeInfo info = items.getChildAt(1).createAccessibilityNodeInfo();
        // Child index 1 is announced as "Offer 2", so the place is 1-based.
        assertEquals("Offer 2 of 3", info.getStateDescription().toString());
    }
}
