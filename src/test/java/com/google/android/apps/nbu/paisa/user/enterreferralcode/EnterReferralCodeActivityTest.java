/*
 * Opens the enter-referral-code activity as the navigator would, with an arguments bundle under
 * the navigation key. It checks the toolbar title and that the toolbar's navigation button
 * finishes the activity. A second test shows that launching without that bundle is refused during
 * creation, with the message the code throws.
 */
package com.google.android.apps.nbu.paisa.user.enterreferralcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NavigationKeys;

@RunWith(RobolectricTestRunner.class)
public class EnterReferralCodeActivityTest {
    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), EnterReferralCodeActivity.class);
    }

    /** Opened by the navigator, it shows its titled toolbar; the toolbar's back button leaves. */
    @Test
    public void opensWithItsToolbarAndLeavesOnBack() {
        // An empty bundle is enough; only the presence of the arguments key is needed to open the
        // screen.
        Intent intent = intent().putExtra(NavigationKeys.ARGS_KEY, new Bundle());
        EnterReferralCodeActivity activity =
                Robolectric.buildActivity(EnterReferralCodeActivity.class, intent).setup().get();
        android.widget.Toolbar toolbar = activity.findViewById(R.id.common_toolbar);
        assertEquals(activity.getString(R.string.enter_referral_code_title), toolbar.getTitle().toString());
        // The back button is found as an ImageButton child of the toolbar; if there were several,
        // the loop would keep the last one.
        ImageButton back = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                back = (ImageButton) child;
            }
        }
        // Checked first, so that the finishing seen after the click can only come from the button.
        assertFalse(activity.isFinishing());
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    /** Started without the navigator's arguments, the screen refuses to open. */
    @Test
    public void refusesWithoutNavigationArguments() {
        try {
            // Calling only create is enough, because the arguments are checked while the activity
            // is created.
            Robolectric.buildActivity(EnterReferralCodeActivity.class, intent()).create();
            // Thrown only if the screen opens; as an AssertionError, it is not caught by the
            // handler for IllegalStateException below.
            throw new AssertionError("opened");
        } catch (IllegalStateException expected) {
            assertEquals("You should launch this activity using TikTok Navigator, see more at docs.example/tiktok-nav",
                    expected.getMessage());
        }
    }
}
