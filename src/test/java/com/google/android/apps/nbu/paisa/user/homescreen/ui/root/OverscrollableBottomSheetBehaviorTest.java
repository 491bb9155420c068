/*
 * Calls OverscrollableBottomSheetBehavior directly, with a target FrameLayout holding one child
 * view, and checks the child's translation. Large values move the child by much less than their
 * size and in the opposite sign. The stop call springs it back to 0, and with overscroll disabled
 * it does not move.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.root;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class OverscrollableBottomSheetBehaviorTest {
    @Test
    public void overscrollLiftsTheChildrenSubLinearlyAndTheStopSpringsThemBack() {
        Application app = RuntimeEnvironment.getApplication();
        CoordinatorLayout parent = new CoordinatorLayout(app);
        FrameLayout target = new FrameLayout(app);
        View child = new View(app);
        target.addView(child);
        OverscrollableBottomSheetBehavior behavior = new OverscrollableBottomSheetBehavior();

        // With 1000 passed in the sixth argument, the child is lifted to -251, about a quarter of
        // the input.
        behavior.a(parent, target, target, 0, 0, 1000, 0, new int[2]);
        assertEquals(-251f, child.getTranslationY(), 0.01f);
        // A further -2000 takes the child from -251 to 300, a change of 551 for an input of 2000.
        // The move is counted from the earlier position, not from zero.
        behavior.a(parent, target, target, 0, 0, -2000, 0, new int[2]);
        assertEquals(300f, child.getTranslationY(), 0.01f);

        behavior.a(parent, target, target, 0);
        // 500 ms of idling lets the spring-back run to its end at 0.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(0f, child.getTranslationY(), 0.01f);
    }

    @Test
    public void disabledOverscrollLeavesTheChildrenInPlace() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout target = new FrameLayout(app);
        View child = new View(app);
        target.addView(child);
        OverscrollableBottomSheetBehavior behavior = new OverscrollableBottomSheetBehavior();
        // With overscroll disabled, the same 1000 leaves the child at 0.
        behavior.overscrollDisabled = true;

        behavior.a(new CoordinatorLayout(app), target, target, 0, 0, 1000, 0, new int[2]);
        assertEquals(0f, child.getTranslationY(), 0.01f);
    }
}
