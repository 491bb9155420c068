/*
 * Checks the add-payment-method flow's state and its results. A bank-selected event moves the
 * peer's state to STARTED with that bank, and the state must survive the screen being recreated.
 * An add-completed event then finishes with OK and a result proto. Args with a display style proto
 * choose the half-screen bank list, and back in that mode cancels.
 */
package com.google.android.apps.nbu.paisa.user.paymentaccounts.addfop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.AddFopActivityPeer;
import unnamed.AddFopCompletedEvent;
import unnamed.AddFopProgressState;
import unnamed.AddFopResult;
import unnamed.BankListMode;
import unnamed.BankSelectedEvent;
import unnamed.ComponentBinder;
import unnamed.DisplayConfig;
import unnamed.FormOfPayment;
import unnamed.IssuerModel;
import unnamed.NavigationKeys;
import unnamed.ProtoBuilder;
import unnamed.ProtoBundles;

@RunWith(RobolectricTestRunner.class)
public class AddFopActivityTest {
    /**
     * The flow keeps the picked bank across the screen's recreation and, once a payment method is
     * added, hands it back with OK.
     */
    @Test
    public void keepsTheFlowAndReturnsTheAddedMethod() {
        // The controller is kept so that the same screen can be recreated later.
        ActivityController<AddFopActivity> controller = Robolectric.buildActivity(AddFopActivity.class).setup();
        IssuerModel bank = IssuerModel.DEFAULT_INSTANCE;
        ComponentBinder.bind(new BankSelectedEvent(bank), controller.get().findViewById(android.R.id.content));
        // Recreation tears the activity down and builds a new one from its saved state. The peer
        // read afterwards belongs to the new instance, so the asserted state must have been saved
        // and restored.
        controller.recreate();
        AddFopActivity activity = controller.get();
        AddFopActivityPeer peer = (AddFopActivityPeer) activity.getPeer();
        assertEquals(AddFopProgressState.STARTED, peer.state.addFopProgressState);
        assertEquals(bank, peer.state.issuerModel);

        // The completion event is sent to the recreated instance, which also shows that its
        // handlers are wired after restoration.
        ComponentBinder.bind(new AddFopCompletedEvent(FormOfPayment.DEFAULT_INSTANCE),
                activity.findViewById(android.R.id.content));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        AddFopResult result = (AddFopResult) ProtoBundles.get(Shadows.shadowOf(activity).getResultIntent().getExtras(),
                AddFopActivityPeer.RESULT_KEY, AddFopResult.DEFAULT_INSTANCE, null);
        // The test pins the result's case at 1 once a payment method has been added.
        assertEquals(1, result.resultCase);
    }

    /** Shown as a bottom sheet, the flow lists the banks in half the screen; back cancels it. */
    @Test
    public void bottomSheetListsBanksInHalfScreenAndBackCancels() {
        ProtoBuilder config = DisplayConfig.DEFAULT_INSTANCE.createBuilder();
        config.copyOnWrite();
        ((DisplayConfig) config.instance).displayStyle = 2;
        Bundle extras = new Bundle();
        ProtoBundles.put(extras, NavigationKeys.ARGS_KEY, (DisplayConfig) config.build());
        AddFopActivity activity = Robolectric.buildActivity(AddFopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddFopActivity.class).putExtras(extras)).setup().get();
        // assertSame checks the exact enum constant the peer chose from the args.
        assertSame(BankListMode.HALF_SCREEN_BANK_LIST, ((AddFopActivityPeer) activity.getPeer()).bankListMode);

        // No result was set before back, so the screen finishes as cancelled.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }
}
