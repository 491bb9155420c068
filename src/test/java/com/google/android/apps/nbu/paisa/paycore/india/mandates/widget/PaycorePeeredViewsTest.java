package com.google.android.apps.nbu.paisa.paycore.india.mandates.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.nbu.paisa.paycore.ui.actorsdisplayview.ActorsDisplayView;
import com.google.android.apps.nbu.paisa.user.paycore.payflow.orderpreparation.actorsview.ActorsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActorsDisplayViewEntryPoint;
import unnamed.ActorsDisplayViewPeer;
import unnamed.ActorsViewComponent;
import unnamed.ActorsViewPeer;
import unnamed.ComponentContext;
import unnamed.ComponentHostMarker;
import unnamed.FragmentContext;
import unnamed.MandateShareQrCodeViewEntryPoint;
import unnamed.MandateShareQrCodeViewPeer;
import unnamed.MandateStatusViewEntryPoint;
import unnamed.MandateStatusViewPeer;
import unnamed.MandateTimelineViewEntryPoint;
import unnamed.MandateTimelineViewPeer;
import unnamed.TikTokMarker;

/** The paycore peered views (and the pay flow's actors view) take their peers from the component of the fragment they sit in. */
@RunWith(RobolectricTestRunner.class)
public class PaycorePeeredViewsTest {
    /** A peered fragment's own context that is the host of its component. */
    static final class FragmentHost extends ContextWrapper implements FragmentContext, ComponentHostMarker {
        FragmentHost(Context base) {
            super(base);
        }
    }

    /** A peered activity's context, as the pay flow's actors view asks for. */
    static final class MarkedContext extends ContextWrapper implements FragmentContext, TikTokMarker {
        MarkedContext(Context base) {
            super(base);
        }
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void viewsTakeTheirPeersFromTheFragmentComponent() {
        Activity activity = activity();
        FragmentHost host = new FragmentHost(activity);
        MandateStatusViewPeer status = new MandateStatusViewPeer();
        MandateStatusView statusView = new MandateStatusView(
                new ComponentContext(host, (MandateStatusViewEntryPoint) () -> status));
        assertEquals(status, statusView.peer());
        MandateShareQrCodeViewPeer share = new MandateShareQrCodeViewPeer();
        assertEquals(share, new MandateShareQrCodeView(
                new ComponentContext(host, (MandateShareQrCodeViewEntryPoint) () -> share)).peer());
        ActorsDisplayViewPeer actors = new ActorsDisplayViewPeer();
        assertEquals(actors, new ActorsDisplayView(
                new ComponentContext(host, (ActorsDisplayViewEntryPoint) () -> actors)).peer());
        ActorsViewPeer payActors = new ActorsViewPeer();
        assertEquals(payActors, new ActorsView(new ComponentContext(
                new MarkedContext(activity), (ActorsViewComponent) () -> payActors)).peer());
        activity.setContentView(statusView);
        assertEquals(statusView, ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void aViewOutsideAPeeredFragmentIsRefused() {
        Activity activity = activity();
        ComponentContext context = new ComponentContext(activity,
                (MandateTimelineViewEntryPoint) MandateTimelineViewPeer::new);
        try {
            new MandateTimelineView(context);
            throw new AssertionError("attached");
        } catch (IllegalStateException expected) {
            assertEquals("TikTok View " + MandateTimelineView.class + ", cannot be attached to a non-TikTok Fragment",
                    expected.getMessage());
        }
        ComponentContext noEntryPoint = new ComponentContext(new FragmentHost(activity),
                (MandateTimelineViewEntryPoint) MandateTimelineViewPeer::new);
        try {
            new ActorsDisplayView(noEntryPoint);
            throw new AssertionError("built");
        } catch (IllegalStateException expected) {
            assertEquals(ClassCastException.class, expected.getCause().getClass());
        }
    }
}
