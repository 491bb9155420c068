/*
 * Checks how the mandate widgets find their peers. In the first test, the mandate details layout
 * is inflated with the context of a page inside the mock UPI activity and added to that page, and
 * each of its five child views is expected to have a peer. In the second test, one of these views
 * is built on a plain activity wrapped in a ComponentContext, with no fragment behind it, and
 * construction must fail with an exact message.
 */
package com.google.android.apps.nbu.paisa.paycore.india.mandates.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.apps.nbu.paisa.payments.upi.mockui.UpiMockActivity;
import com.google.android.apps.nbu.paisa.paycore.ui.actorsdisplayview.ActorsDisplayView;
import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.paycore.payflow.orderpreparation.actorsview.ActorsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComponentContext;
import unnamed.ViewPeersComponent;

/** The mandate views (and who pays whom) take their peers from the component of the screen whose page inflates them. */
@RunWith(RobolectricTestRunner.class)
public class PaycorePeeredViewsTest {
    @Test
    public void inTheUpiScreensPageTheViewsTakeTheirPeersFromItsComponent() {
        // The mock screen is started with the extras it reads when it opens: issuer name, a
        // pay-info JSON array and the allowed-credentials JSON.
        Activity screen = Robolectric.buildActivity(UpiMockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpiMockActivity.class)
                        .putExtra("issuer_name", "Example Bank").putExtra("pay_info", "[]")
                        .putExtra("creds_allowed_extras_key",
                                "{\"CredAllowed\":[{\"type\":\"PIN\",\"subtype\":\"MPIN\",\"dLength\":\"4\"}]}"))
                .setup().get();
        // The page is the parent of the bank name view, so the inflater below uses the page's own
        // context, which is where the peers must come from.
        ViewGroup page = (ViewGroup) screen.findViewById(R.id.bank_name).getParent();
        // Inflating with attachToRoot false and then calling addView keeps the layout params the
        // page would give the view, and still returns the details root itself.
        ViewGroup details = (ViewGroup) LayoutInflater.from(page.getContext()).inflate(R.layout.mandate_details, page, false);
        page.addView(details);

        // The child indexes follow the order in mandate_details: status, timeline, QR share,
        // actors display, then the actors view.
        assertNotNull(((MandateStatusView) details.getChildAt(0)).peer());
        assertNotNull(((MandateTimelineView) details.getChildAt(1)).peer());
        assertNotNull(((MandateShareQrCodeView) details.getChildAt(2)).peer());
        assertNotNull(((ActorsDisplayView) details.getChildAt(3)).peer());
        ActorsView actors = (ActorsView) details.getChildAt(4);
        assertNotNull(actors.peer());
        assertSame(page, details.getParent());
    }

    @Test
    public void aViewOutsideAPeeredFragmentIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            // The ComponentContext wraps a bare Activity with a fresh ViewPeersComponent, so no
            // fragment is present when the view's constructor looks for one.
            new MandateTimelineView(new ComponentContext(activity, new ViewPeersComponent()));
            throw new AssertionError("attached");
        } catch (IllegalStateException expected) {
            // The message is compared in full, and concatenating a Class uses its toString, so the
            // expected text contains "class " followed by the fully qualified name.
            assertEquals("TikTok View " + MandateTimelineView.class + ", cannot be attached to a non-TikTok Fragment",
                    expected.getMessage());
        }
    }
}
