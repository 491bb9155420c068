package com.google.android.apps.nbu.paisa.user.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ComponentBinder;
import unnamed.PaymentActivityPeer;
import unnamed.PaymentResultEvent;
import unnamed.VisualElement;
import unnamed.VisualElementIds;
import unnamed.VisualElements;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    /**
     * The screen shows its pay flow layout, is logged as the payment screen, and gives back the
     * result that a page of the flow sends when the payment ends.
     */
    @Test
    public void givesBackThePaymentResult() {
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class).setup();
        PaymentActivity activity = controller.get();
        assertSame(VisualElementIds.PAYMENT_SCREEN, ((VisualElement) VisualElements.of(activity)).id);
        assertTrue(((PaymentActivityPeer) activity.peer()).sessionRegistered);

        Intent data = new Intent().putExtra("Status", "SUCCESS");
        ComponentBinder.bind(new PaymentResultEvent(Activity.RESULT_OK, data), activity.findViewById(R.id.dialog_container));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("SUCCESS", shadowOf(activity).getResultIntent().getStringExtra("Status"));
        controller.pause().stop().destroy();
    }

    /** Recreated, the screen restores the pay flow's state; back without a dialog cancels. */
    @Test
    public void keepsFlowStateAndBackCancels() {
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class).setup();
        PaymentActivityPeer peer = (PaymentActivityPeer) controller.get().peer();
        peer.state.showVpa = true;
        peer.state.enableOrderModification = false;
        peer.state.flowManager.setCurrentState(3);
        controller.recreate();
        PaymentActivity recreated = controller.get();
        PaymentActivityPeer restored = (PaymentActivityPeer) recreated.peer();
        assertTrue(restored.state.showVpa);
        assertEquals(false, restored.state.enableOrderModification);
        assertEquals(3, restored.state.flowManager.getCurrentState());
        assertNotNull(restored.state.orderModel);

        recreated.onBackPressed();
        assertTrue(recreated.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(recreated).getResultCode());
        controller.pause().stop().destroy();
    }
}
