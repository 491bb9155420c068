/*
 * Lays out a full-size sheet in a 1000 by 2100 CoordinatorLayout and checks three things about
 * CustomBottomSheetBehavior. It checks the collapsed position, the expansion to the top with the
 * states reported to the callback, and the refusal of a state value the behavior does not know.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.BottomSheetCallback;

@RunWith(RobolectricTestRunner.class)
public class CustomBottomSheetBehaviorTest {
    /** Laid out collapsed above the inset, the sheet slides up when expanded; an unknown state is refused. */
    @Test
    public void expandsFromCollapsedAndRefusesAnUnknownState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        View sheet = new FrameLayout(activity);
        parent.addView(sheet, new FrameLayout.LayoutParams(-1, -1));
        // The content is sized 1000 by 2100, and the looper is idled so that layout has run before
        // the behavior is used.
        activity.setContentView(parent, new FrameLayout.LayoutParams(1000, 2100));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        CustomBottomSheetBehavior behavior = new CustomBottomSheetBehavior(activity, null);
        List<Integer> states = new ArrayList<>();
        // Records every state the behavior reports; slide offsets are not checked.
        behavior.callback = new BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int state) {
                states.add(state);
            }

            @Override
            public void onSlide(View view, float slideOffset) {
            }
        };
        // The expected top of 2000 below is the 2100 px parent less this inset of 100; the
        // half-expanded offset of 659 is checked as given.
        behavior.topInset = 100;

        behavior.a(parent, sheet, View.LAYOUT_DIRECTION_LTR);
        assertEquals(2000, sheet.getTop());
        assertEquals(659, behavior.halfExpandedOffset);
        behavior.setState(3);
        // Idling for one second lets the slide finish, after which the sheet's top is 0.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, sheet.getTop());
        // The callback sees state 2 and then state 3, in that order, for one setState(3) call.
        assertEquals(List.of(2, 3), states);

        // The value 5 is refused with an IllegalArgumentException whose message names the value.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> behavior.setState(5));
        assertEquals("Illegal state argument: 5", e.getMessage());
    }
}
