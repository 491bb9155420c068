/*
 * Checks the example activity's unit set: five units laid out in a row, and how many show as full.
 * A unit's first segment end is 1 when full and 0 when empty. setDone fills units from the start,
 * and a count above the number of units is refused.
 */
package com.google.android.apps.nbu.paisa.libraries.offers.progressunitset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.libraries.offers.progressunit.ProgressUnitView;
import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;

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
        // Units are 40dp wide with a 12dp gap and the first starts at 0; at density 1 the third
        // starts at 2 × (40 + 12) = 104.
        assertEquals(2 * (third.getWidth() + Math.round(12 * density)), third.getLeft());
        // The second unit, index 1, is full because two steps are done.
        assertEquals(1f, ((ProgressUnitView) set.getChildAt(1)).peer().firstSegment.end, 0f);
        assertEquals(0f, third.peer().firstSegment.end, 0f);
        // A third step done fills the unit at index 2.
        set.getPeer().setDone(3);
        assertEquals(1f, third.peer().firstSegment.end, 0f);
        try {
            // 6 exceeds the five units, so setDone throws.
            set.getPeer().setDone(6);
            throw new AssertionError("accepted");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("Steps done must be within 0 and 5"));
        }
    }
}
