package com.google.android.apps.nbu.paisa.libraries.offers.progressunitset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.libraries.offers.progressunit.ProgressUnitView;
import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityMarker;
import unnamed.ComponentContext;
import unnamed.ControlsExample;
import unnamed.PeerScope;
import unnamed.ScopeTracker;
import unnamed.ViewPeersComponent;

@RunWith(RobolectricTestRunner.class)
public class ProgressUnitSetViewTest {
    /**
     * The layout's five steps are five 40dp units in a row, the first two full; a third step
     * fills the third; more steps than there are is refused.
     */
    @Test
    public void unitsFollowTheStepsDone() {
        Activity activity = ControlsExample.show();
        ProgressUnitSetView set = activity.findViewById(R.id.example_unit_set);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(5, set.getChildCount());
        ProgressUnitView third = (ProgressUnitView) set.getChildAt(2);
        assertEquals(Math.round(40 * density), third.getWidth());
        assertEquals(2 * (third.getWidth() + Math.round(12 * density)), third.getLeft());
        assertEquals(1f, ((ProgressUnitView) set.getChildAt(1)).peer().firstSegment.end, 0f);
        assertEquals(0f, third.peer().firstSegment.end, 0f);
        set.getPeer().setDone(3);
        assertEquals(1f, third.peer().firstSegment.end, 0f);
        try {
            set.getPeer().setDone(6);
            throw new AssertionError("accepted");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("Steps done must be within 0 and 5"));
        }
    }

    /** Once its peer is made, the view leaves the scope it was made in. */
    @Test
    public void leavesThePeerScopeOnceBuilt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressUnitSetView set = new ProgressUnitSetView(
                new ActivityMarker(new ComponentContext(activity, new ViewPeersComponent())), null);
        set.measure(0, 0);
        PeerScope scope = ScopeTracker.current();
        assertNotSame(set, scope == null ? null : scope.view);
    }
}
