package com.google.android.apps.nbu.paisa.user.homescreen.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.BackPressedEvent;
import unnamed.ComponentBinder;
import unnamed.HomeFragment;
import unnamed.ScreenState;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static ActivityController<HomeActivity> open() {
        return Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
    }

    /** The home page gets the back presses and leave hints; the screen state is its own. */
    @Test
    public void homePageGetsBackAndLeaveHint() {
        ActivityController<HomeActivity> controller = open();
        HomeActivity activity = controller.get();
        HomeFragment page = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, HomeFragment.TAG).b();
        List<Object> seen = new ArrayList<>();
        ComponentBinder.addListener(page, BackPressedEvent.class, seen::add);
        page.state().leaveHintListeners.add(() -> seen.add("left"));

        activity.onBackPressed();
        controller.userLeaving();

        assertFalse(activity.isFinishing());
        assertTrue(seen.get(0) instanceof BackPressedEvent);
        assertEquals("left", seen.get(1));
        assertSame(page.state().screenStateSource.current(), activity.screenState());
    }

    /** Without a home page, back leaves the screen. */
    @Test
    public void backLeavesWithoutHomePage() {
        HomeActivity activity = open().get();
        assertSame(ScreenState.DEFAULT_INSTANCE, activity.screenState());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
