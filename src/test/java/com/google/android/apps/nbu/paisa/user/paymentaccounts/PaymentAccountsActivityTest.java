/*
 * Checks the payment accounts screen as it reacts to events raised from its content. An add-card
 * click starts the add-card screen for a result, and a result that is neither OK nor cancelled
 * shows a "not added" message while the list stays open. A card-deleted event marks the loaded
 * accounts stale. When the screen is opened in select mode through proto args, picking an account
 * finishes it with OK and a result proto under the peer's result key.
 */
package com.google.android.apps.nbu.paisa.user.paymentaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.paymentaccounts.addcard.AddCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AccountSelectedEvent;
import unnamed.AddCardClickedEvent;
import unnamed.AddFopResult;
import unnamed.CardDeletedEvent;
import unnamed.ComponentBinder;
import unnamed.FormOfPayment;
import unnamed.NavigationKeys;
import unnamed.PaymentAccountsActivityPeer;
import unnamed.PaymentAccountsArgs;
import unnamed.PaymentAccountsFragment;
import unnamed.PaymentAccountsMode;
import unnamed.ProtoBuilder;
import unnamed.ProtoBundles;

@RunWith(RobolectricTestRunner.class)
public class PaymentAccountsActivityTest {
    /**
     * The accounts page asks to add a card: the add-card screen starts for request 2, and when it
     * comes back without a card the page says so in a message bar; the list stays open.
     */
    @Test
    public void cardNotAddedIsShownOnTheList() {
        PaymentAccountsActivity activity = Robolectric.buildActivity(PaymentAccountsActivity.class).setup().get();
        // The page is found by the tag the activity gives it. The click event must come from that
        // page's view so that it reaches the activity's handler.
        PaymentAccountsFragment page = activity.getSupportFragmentManager().findFragmentByTag("PaymentAccountsTopLevel");
        ComponentBinder.bind(new AddCardClickedEvent(), page.getView());
        // The started intent is captured rather than launched. Its request code and target class
        // tie the click to the add-card screen.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PaymentAccountsActivityPeer.REQUEST_ADD_CARD, request.requestCode);
        assertEquals(AddCardActivity.class.getName(), request.intent.getComponent().getClassName());

        // RESULT_FIRST_USER with no data is neither OK nor cancelled, and the activity treats it
        // as a card that was not added.
        Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_FIRST_USER, null);
        assertEquals("The card was not added",
                ((TextView) activity.findViewById(R.id.message_bar_text)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    /** A removed card makes the loaded accounts stale; back leaves the list. */
    @Test
    public void deletedCardReloadsAndBackLeaves() {
        PaymentAccountsActivity activity = Robolectric.buildActivity(PaymentAccountsActivity.class).setup().get();
        PaymentAccountsActivityPeer peer = (PaymentAccountsActivityPeer) activity.getPeer();
        // Clearing the flag first means a true value afterwards can only come from the delete
        // event, not from the state the screen starts with.
        peer.accountsStale = false;
        // The event is sent from the activity's content root, so the activity's handler sees it
        // without any page being involved.
        ComponentBinder.bind(new CardDeletedEvent(), activity.findViewById(android.R.id.content));
        assertTrue(peer.accountsStale);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Opened to pick a form of payment, the screen hands the picked account back with OK. */
    @Test
    public void pickedAccountGoesBack() {
        ProtoBuilder args = PaymentAccountsArgs.DEFAULT_INSTANCE.createBuilder();
        // This prepares the builder's instance for the direct field write that follows, before
        // build is called.
        args.copyOnWrite();
        ((PaymentAccountsArgs) args.instance).mode = PaymentAccountsMode.SELECT_FOP_MODEL.getNumber();
        Bundle extras = new Bundle();
        // The mode is carried in the args under the shared navigation key. Without it the screen
        // opens in its default list mode and does not finish on a pick.
        ProtoBundles.put(extras, NavigationKeys.ARGS_KEY, (PaymentAccountsArgs) args.build());
        PaymentAccountsActivity activity = Robolectric.buildActivity(PaymentAccountsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentAccountsActivity.class).putExtras(extras))
                .setup().get();

        // In select mode, picking an account ends the screen at once, with the picked form of
        // payment as the result.
        ComponentBinder.bind(new AccountSelectedEvent(FormOfPayment.DEFAULT_INSTANCE),
                activity.findViewById(android.R.id.content));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The result is read back through the same proto bundle helper, keyed by the peer's result
        // key, with a default instance as the fallback.
        AddFopResult result = (AddFopResult) ProtoBundles.get(Shadows.shadowOf(activity).getResultIntent().getExtras(),
                PaymentAccountsActivityPeer.RESULT_KEY, AddFopResult.DEFAULT_INSTANCE, null);
        // The test pins the result's case at 1 when an account is picked.
        assertEquals(1, result.resultCase);
    }
}
