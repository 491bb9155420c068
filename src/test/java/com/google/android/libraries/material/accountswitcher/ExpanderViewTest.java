/*
 * Drives the example activity's ExpanderView through expand and collapse. After each step it
 * checks the content description and whether state_expanded is in the drawable state.
 */
package com.google.android.libraries.material.accountswitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ControlsExample;

@RunWith(RobolectricTestRunner.class)
public class ExpanderViewTest {
    /** Expanding adds the expanded drawable state and announces "Hide accounts"; collapsing undoes it. */
    @Test
    public void expandsAndCollapses() {
        Activity activity = ControlsExample.show();
        ExpanderView expander = activity.findViewById(R.id.example_expander);
        // Each call must update both the description and the drawable state; the collapse step
        // checks that both revert.
        expander.setExpanded(true);
        assertEquals("Hide accounts", expander.getContentDescription());
        assertTrue(has(expander.getDrawableState(), android.R.attr.state_expanded));
        expander.setExpanded(false);
        assertEquals("Show accounts", expander.getContentDescription());
        assertFalse(has(expander.getDrawableState(), android.R.attr.state_expanded));
    }

    /**
     * Linear search of the drawable state array. States are attribute ids, so membership is a
     * plain int compare, and an empty array gives false.
     */
    private static boolean has(int[] states, int state) {
        for (int s : states) {
            if (s == state) {
                return true;
            }
        }
        return false;
    }
}
