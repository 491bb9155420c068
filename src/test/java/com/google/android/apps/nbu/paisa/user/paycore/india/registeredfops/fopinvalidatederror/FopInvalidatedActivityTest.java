/*
 * Checks that the invalidated-payment-method screen needs its params extra to open. With the
 * extra, it stores the params, installs its toolbar as the action bar, and finishes when the up
 * item is chosen. Without the extra, creation fails with an IllegalArgumentException whose message
 * the test pins.
 */
package com.google.android.apps.nbu.paisa.user.paycore.india.registeredfops.fopinvalidatederror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import unnamed.FopInvalidatedActivityParams;
import unnamed.FopInvalidatedActivityPeer;
import unnamed.ProtoBundles;

@RunWith(RobolectricTestRunner.class)
public class FopInvalidatedActivityTest {
    /**
     * An explicit intent for the screen. Each test adds its own extras, or none.
     */
    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), FopInvalidatedActivity.class);
    }

    /** With its params it shows its toolbar as the action bar; the up button leaves the screen. */
    @Test
    public void showsAndLeavesOnUp() {
        Bundle extras = new Bundle();
        // The params go under the key the activity reads. A default instance is enough to make
        // them present.
        ProtoBundles.put(extras, "fop_invalidated_activity_params", FopInvalidatedActivityParams.DEFAULT_INSTANCE);
        FopInvalidatedActivity activity =
                Robolectric.buildActivity(FopInvalidatedActivity.class, intent().putExtras(extras)).setup().get();
        assertNotNull(((FopInvalidatedActivityPeer) activity.peer()).params);
        assertTrue(activity.findViewById(R.id.common_toolbar) instanceof android.support.v7.widget.Toolbar);
        assertNotNull(activity.getActionBar());
        assertFalse(activity.isFinishing());
        // A menu item with android.R.id.home acts as the up button. Returning true means the
        // activity handled it, and the next assertion shows that handling finishes the screen.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    /** Without its params the screen refuses to open, with the code's own message. */
    @Test
    public void refusesWithoutParams() {
        try {
            // The params check runs during create, so setup is not needed. If creation does
            // return, the next line fails the test.
            Robolectric.buildActivity(FopInvalidatedActivity.class, intent()).create();
            throw new AssertionError("opened");
        } catch (IllegalArgumentException expected) {
            assertEquals("You must provide FopInvalidatedActivityParams for this activity.", expected.getMessage());
        }
    }
}
