/*
 * Covers PaymentActivity and its peer across three entry paths. The first is a plain start, the
 * second a recreation with flow state followed by back presses, and the third a start whose args
 * carry a P2P request order from a QR scan. The tests set and read state on the peer: flow state,
 * session flag and latency logger, plus the screen's visual element. Results come from events
 * bound at the dialog container or from back presses. Each test ends by running the controller
 * through pause, stop and destroy, so every activity is torn down the same way.
 */
package com.google.android.apps.nbu.paisa.user.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ComponentBinder;
import unnamed.DialogEvent;
import unnamed.NavigationKeys;
import unnamed.OrderModel;
import unnamed.OrderType;
import unnamed.PaymentActivityPeer;
import unnamed.PaymentFlowRequest;
import unnamed.PaymentLatencyEvent;
import unnamed.PaymentResultEvent;
import unnamed.PaymentSource;
import unnamed.PaymentVisualElementData;
import unnamed.ProtoBuilder;
import unnamed.ProtoBundles;
import unnamed.SupportFragment;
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
        // With no args in the intent, the visual element is the generic payment screen id.
        assertSame(VisualElementIds.PAYMENT_SCREEN, ((VisualElement) VisualElements.of(activity)).id);
        // The session is registered during setup, so the flag is already true here.
        assertTrue(((PaymentActivityPeer) activity.peer()).sessionRegistered);

        Intent data = new Intent().putExtra("Status", "SUCCESS");
        // The event is bound at the dialog container inside the layout, where a page of the flow
        // would raise it; the screen finishes with the event's code and intent.
        ComponentBinder.bind(new PaymentResultEvent(Activity.RESULT_OK, data), activity.findViewById(R.id.dialog_container));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("SUCCESS", shadowOf(activity).getResultIntent().getStringExtra("Status"));
        controller.pause().stop().destroy();
    }

    /**
     * Recreated, the screen restores the pay flow's state; back goes to a visible dialog over the
     * flow, and without one it cancels.
     */
    @Test
    public void keepsFlowStateAndBackCancels() {
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class).setup();
        PaymentActivityPeer peer = (PaymentActivityPeer) controller.get().peer();
        // Set on the old peer; recreate builds a new activity and peer, and the checks below read
        // these values from the new one.
        peer.state.showVpa = true;
        peer.state.enableOrderModification = false;
        peer.state.flowManager.setCurrentState(3);
        controller.recreate();
        PaymentActivity recreated = controller.get();
        PaymentActivityPeer restored = (PaymentActivityPeer) recreated.peer();
        assertTrue(restored.state.showVpa);
        assertEquals(false, restored.state.enableOrderModification);
        assertEquals(3, restored.state.flowManager.getCurrentState());
        // An order model is present after restore, although the test never set one.
        assertNotNull(restored.state.orderModel);

        // A visible dialog over the flow takes back as a DialogEvent; the screen stays.
        SupportFragment dialog = new SupportFragment() {
            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
                return new FrameLayout(inflater.getContext());
            }
        };
        boolean[] dialogGotBack = new boolean[1];
        // The handler only records that the event arrived; it does not remove the dialog.
        ComponentBinder.bind(dialog, DialogEvent.class, event -> dialogGotBack[0] = true);
        recreated.getSupportFragmentManager().beginTransaction().b(R.id.dialog_container, dialog, "dialog").b();
        // With the dialog in the container, back goes to it as a DialogEvent and the screen does
        // not finish.
        recreated.onBackPressed();
        assertTrue(dialogGotBack[0]);
        assertFalse(recreated.isFinishing());

        // Removing the dialog leaves nothing over the flow, so the next back cancels the screen.
        recreated.getSupportFragmentManager().beginTransaction().remove(dialog).commit();
        recreated.onBackPressed();
        assertTrue(recreated.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(recreated).getResultCode());
        controller.pause().stop().destroy();
    }

    /**
     * A P2P request paid from a scanned QR code (the navigator's args): the screen is logged as
     * the P2P request screen with the order's id, and its QR code latency ends when it resumes.
     */
    @Test
    public void p2pRequestFromQrCode() {
        ProtoBuilder order = OrderModel.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite comes before the field writes, so the builder changes its own instance
        // rather than the shared default one.
        order.copyOnWrite();
        ((OrderModel) order.instance).orderId = "order-7";
        ((OrderModel) order.instance).orderType = OrderType.P2P_REQUEST.getNumber();
        ((OrderModel) order.instance).source = PaymentSource.QR_CODE.getNumber();
        ProtoBuilder request = PaymentFlowRequest.DEFAULT_INSTANCE.createBuilder();
        request.copyOnWrite();
        ((PaymentFlowRequest) request.instance).order = (OrderModel) order.build();
        Bundle extras = new Bundle();
        // The request goes into the extras under the navigator's args key, which is where the
        // screen reads its order at creation.
        ProtoBundles.put(extras, NavigationKeys.ARGS_KEY, (PaymentFlowRequest) request.build());
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtras(extras)).setup();
        PaymentActivity activity = controller.get();

        PaymentVisualElementData element = (PaymentVisualElementData) VisualElements.of(activity);
        // The P2P request order type selects the P2P request screen id, and the element also
        // carries the order's id.
        assertSame(VisualElementIds.P2P_REQUEST_SCREEN, element.id);
        assertEquals("order-7", element.orderId);
        // A QR code latency entry exists after setup, which matches the QR code source set on the
        // order.
        assertNotNull(((PaymentActivityPeer) activity.peer()).latencyLogger.latency(PaymentLatencyEvent.QR_CODE_PAYMENT));
        controller.pause().stop().destroy();
    }
}
