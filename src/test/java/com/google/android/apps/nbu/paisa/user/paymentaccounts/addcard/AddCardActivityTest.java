/*
 * Checks the add-card screen's round trip through a tokenization request. A shared helper opens
 * the screen, has its page raise an add-card event carrying the tokenize intent, and checks that
 * the intent was started for the peer's tokenization request code. Each test then replays a result
 * for that request. OK with card info logs one metric, shows "Card added" and finishes with OK,
 * while a cancelled result shows a cancel message and finishes as cancelled.
 */
package com.google.android.apps.nbu.paisa.user.paymentaccounts.addcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.gms.tapandpay.firstparty.CardInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AddCardActivityPeer;
import unnamed.AddCardEvent;
import unnamed.AddCardFragment;
import unnamed.AddCardMetrics;
import unnamed.ComponentBinder;

@RunWith(RobolectricTestRunner.class)
public class AddCardActivityTest {
    /**
     * The same intent is what the page asks to start and what the result is replayed against. The
     * checks compare only its action.
     */
    private static final Intent TOKENIZE = new Intent("com.google.android.gms.tapandpay.TOKENIZE_PAN");

    /** Opens the screen and has its add-card page ask for a tokenization. */
    private static AddCardActivity startAndTokenize() {
        AddCardActivity activity = Robolectric.buildActivity(AddCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCardActivity.class)).setup().get();
        AddCardFragment page = (AddCardFragment) activity.getSupportFragmentManager().a("TAG_ADD_CARD_FRAGMENT");
        // The event must be raised from the page's view to reach the activity's handler that
        // starts tokenization.
        ComponentBinder.bind(new AddCardEvent(TOKENIZE), page.getView());
        ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddCardActivityPeer.TOKENIZATION_REQUEST, request.requestCode);
        assertEquals(TOKENIZE.getAction(), request.intent.getAction());
        return activity;
    }

    /**
     * Reads the text of the message bar that the activity updates after each result.
     */
    private static String message(Activity activity) {
        return ((TextView) activity.findViewById(R.id.message_bar_text)).getText().toString();
    }

    /** A tokenized card is counted, announced on the page, and closes the screen with OK. */
    @Test
    public void tokenizedCardIsAnnouncedAndReturned() {
        AddCardActivity activity = startAndTokenize();
        // The card info travels in the "new_card_info" extra of the OK result.
        Shadows.shadowOf(activity).receiveResult(TOKENIZE, Activity.RESULT_OK,
                new Intent().putExtra("new_card_info", new CardInfo()));
        // Comparing whole lists means a missing, duplicated or extra metric fails the test, not
        // only a wrong one.
        assertEquals(Arrays.asList(AddCardMetrics.ADD_CARD_TOKENIZATION),
                ((AddCardActivityPeer) activity.getPeer()).metrics.logged());
        assertEquals("Card added", message(activity));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    /** A cancelled tokenization tells the user so and leaves without a card. */
    @Test
    public void cancelledTokenizationLeavesWithoutCard() {
        AddCardActivity activity = startAndTokenize();
        // A cancelled result with null data must still update the message and pass the
        // cancellation on as the screen's own result.
        Shadows.shadowOf(activity).receiveResult(TOKENIZE, Activity.RESULT_CANCELED, null);
        assertEquals("Adding your card was cancelled", message(activity));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }
}
