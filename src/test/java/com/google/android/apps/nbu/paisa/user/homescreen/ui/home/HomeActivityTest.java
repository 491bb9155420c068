package com.google.android.apps.nbu.paisa.user.homescreen.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;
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

    /**
     * The screen shows its home page, which gets the back presses (and leaves the screen) and
     * leave hints; the screen state is its own.
     */
    @Test
    public void homePageGetsBackAndLeaveHint() {
        ActivityController<HomeActivity> controller = open();
        HomeActivity activity = controller.get();
        HomeFragment page = (HomeFragment) activity.getSupportFragmentManager().d(HomeFragment.TAG);
        assertSame(activity.findViewById(android.R.id.content), page.getView().getParent());
        List<Object> seen = new ArrayList<>();
        ComponentBinder.addListener(page, BackPressedEvent.class, seen::add);
        page.state().leaveHintListeners.add(() -> seen.add("left"));

        activity.onBackPressed();
        controller.userLeaving();

        assertTrue(activity.isFinishing());
        assertTrue(seen.get(0) instanceof BackPressedEvent);
        assertEquals("left", seen.get(1));
        assertSame(page.state().screenStateSource.current(), activity.screenState());
    }

    /** Restored from saved state, the screen places no page of its own: back leaves it. */
    @Test
    public void backLeavesWithoutHomePage() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup(new Bundle()).get();
        assertSame(ScreenState.DEFAULT_INSTANCE, activity.screenState());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A destroyed screen is not kept by the back listener its home page bound on itself. */
    @Test
    public void destroyedScreenIsCollected() throws InterruptedException {
        // Not made visible: Robolectric keeps the windows it shows.
        WeakReference<HomeActivity> screen = new WeakReference<>(Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class))
                .create().start().resume().pause().stop().destroy().get());
        for (int i = 0; i < 10 && screen.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(screen.get());
    }
}
