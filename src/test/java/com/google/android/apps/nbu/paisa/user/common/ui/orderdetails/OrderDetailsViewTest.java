package com.google.android.apps.nbu.paisa.user.common.ui.orderdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComponentBinder;
import unnamed.ControlsExample;
import unnamed.ImeBackAction;
import unnamed.OrderDetailsPeer;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsViewTest {
    /** The layout's title heads the rows, which sit centred in the view; a back event is taken. */
    @Test
    public void rowsAreCentredUnderTheTitle() {
        // Checks the example order details view through its component peer. The header text and
        // row count come from the layout. The content is laid out centred, and a back action
        // dispatched to the view reports that it was handled.
        Activity activity = ControlsExample.show();
        OrderDetailsView details = activity.findViewById(R.id.example_order_details);
        OrderDetailsPeer peer = details.getComponent();
        assertEquals("Order details", peer.header.getText().toString());
        assertEquals(2, peer.getRowCount());
        View content = peer.content;
        // The centred position is half the parent width minus half the content width; the 1px
        // tolerance absorbs integer rounding of the two halves.
        assertEquals(details.getWidth() / 2 - content.getWidth() / 2, content.getX(), 1f);
        // A true result from dispatch means some handler on the view consumed the event.
        assertTrue(ComponentBinder.dispatch(new ImeBackAction(), details));
    }
}
