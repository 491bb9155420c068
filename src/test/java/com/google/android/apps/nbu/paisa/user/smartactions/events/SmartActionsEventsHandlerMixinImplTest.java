/*
 * Exercises SmartActionsEventsHandlerMixinImpl on a fragment attached to MainActivity. onCreate
 * runs and the main looper is drained; then onResume is shown to fail until registerListeners has
 * been given a view. After both, three events are dispatched on that view. A send-money event adds
 * a PayToDialogFragment whose serialized args carry the action id and PAY_NOW. A request-money
 * event reaches the EventSink as a builder, and a scan-QR event starts an activity with the scan
 * deep link.
 */
package com.google.android.apps.nbu.paisa.user.smartactions.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.home.MainActivity;
import com.google.android.apps.nbu.paisa.user.homescreen.ui.barcode.activity.BarcodeActivityLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AccountRef;
import unnamed.Cache;
import unnamed.ComponentBinder;
import unnamed.EventSink;
import unnamed.FragmentHost;
import unnamed.MandateRequestFactory;
import unnamed.PayToArgs;
import unnamed.PayToDialogFragment;
import unnamed.PayType;
import unnamed.ProtoBuilder;
import unnamed.ProtoMessage2;
import unnamed.RequestManager;
import unnamed.RequestMoneyEvent;
import unnamed.ScanQrEvent;
import unnamed.SendMoneyEvent;
import unnamed.SmartActionType;
import unnamed.SmartActionsCallback;
import unnamed.SmartActionsConfig;

@RunWith(RobolectricTestRunner.class)
public class SmartActionsEventsHandlerMixinImplTest {
    /** Tapped smart actions open the pay-to dialog, send the action on, or open the scanner. */
    @Test
    public void smartActionsRunOnceListenersAreBound() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Anonymous subclass added to the running activity under the tag home, so the mixin works
        // with an attached fragment and its child fragment manager.
        FragmentHost fragment = new FragmentHost() {};
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "home").b();
        List<Object> sent = new ArrayList<>();
        Cache requestContext = new Cache();
        // A single-element list under MandateRequestFactory.KEY; after onCreate and an idle
        // looper, pendingMandateRequests is 1, which matches that one entry.
        requestContext.put(MandateRequestFactory.KEY, Collections.singletonList("mandate"));
        SmartActionsCallback callback = new SmartActionsCallback();
        SmartActionsEventsHandlerMixinImpl mixin = new SmartActionsEventsHandlerMixinImpl(fragment,
                new AccountRef(7), new RequestManager(), new EventSink((Consumer<Object>) sent::add),
                new BarcodeActivityLauncher(), new SmartActionsConfig(1, 2, 3), requestContext,
                callback, true, true);
        mixin.onCreate();
        // Draining the main looper lets work posted during onCreate finish before the callback is
        // checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, callback.pendingMandateRequests);
        // The order required is onCreate, then registerListeners, then onResume; onResume without
        // registered listeners throws.
        IllegalStateException e = assertThrows(IllegalStateException.class, mixin::onResume);
        assertEquals("Must call registerListeners before onResume is called", e.getMessage());

        View view = new View(activity);
        mixin.registerListeners(view);
        mixin.onResume();
        // Events are dispatched on the same view that was registered; the ids 1, 2 and 3 tie each
        // assertion to its event.
        ComponentBinder.dispatch(new SendMoneyEvent(1), view);
        // The dialog's arguments hold the PayToArgs as bytes under pay_to_args, so they are parsed
        // back before the fields are compared.
        PayToArgs args = ProtoMessage2.parseFrom(PayToArgs.defaultInstance, ((PayToDialogFragment) fragment
                .getChildFragmentManager().findFragmentByTag("PayToDialogFragmentTag")).getArguments().getByteArray("pay_to_args"));
        assertEquals(1, args.actionId);
        assertEquals(PayType.PAY_NOW.getNumber(), args.payType);
        ComponentBinder.dispatch(new RequestMoneyEvent(2), view);
        // sent collects what the EventSink receives; its first element is a builder whose built
        // message is a SmartActionType.
        assertTrue(((ProtoBuilder<?>) sent.get(0)).build() instanceof SmartActionType);
        ComponentBinder.dispatch(new ScanQrEvent(3), view);
        assertEquals("gpay://app_action/scan",
                Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
