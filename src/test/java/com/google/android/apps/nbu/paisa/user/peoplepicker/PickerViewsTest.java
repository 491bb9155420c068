package com.google.android.apps.nbu.paisa.user.peoplepicker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;

import com.google.android.apps.nbu.paisa.user.oobe.streamlined.ui.addfop.timeline.TimelineItemView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPickerViewEntryPoint;
import unnamed.AppPickerViewPeer;
import unnamed.CallbacksRegistrar;
import unnamed.ComponentContext;
import unnamed.ComponentContextWrapper;
import unnamed.CreationTimed;
import unnamed.FragmentContextWrapper;
import unnamed.PeerViewContext;
import unnamed.PeoplePickerViewEntryPoint;
import unnamed.PeoplePickerViewPeer;
import unnamed.TimelineItemViewEntryPoint;
import unnamed.TimelineItemViewPeer;

/** The people picker's views bind their targets when attached, inside a creation-timed screen. */
@RunWith(RobolectricTestRunner.class)
public class PickerViewsTest {
    /** A peered screen's context that knows when it was created. */
    static final class ScreenContext extends ContextWrapper implements CreationTimed, ComponentContextWrapper {
        ScreenContext(Context base) {
            super(base);
        }

        @Override
        public long getCreatedElapsedRealtime() {
            return 0L;
        }
    }

    @Test
    public void pickersBindTheirTargetsWhenAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenContext screen = new ScreenContext(activity);
        CallbacksRegistrar binder = new CallbacksRegistrar();
        Object people = new Object();
        Object apps = new Object();
        FrameLayout root = new FrameLayout(activity);
        root.addView(new PeoplePickerView(new ComponentContext(screen,
                (PeoplePickerViewEntryPoint) () -> new PeoplePickerViewPeer(binder, people))));
        root.addView(new AppPickerView(new ComponentContext(screen,
                (AppPickerViewEntryPoint) () -> new AppPickerViewPeer(binder, apps))));
        TimelineItemViewPeer timelinePeer = new TimelineItemViewPeer();
        root.addView(new TimelineItemView(new PeerViewContext(new FragmentContextWrapper(activity),
                (TimelineItemViewEntryPoint) () -> timelinePeer)));

        activity.setContentView(root);

        assertEquals(Arrays.asList(people, apps), binder.registered());
        assertEquals(timelinePeer, ((TimelineItemView) root.getChildAt(2)).getPeer());
    }

    @Test
    public void aPickerOutsideACreationTimedScreenIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            new AppPickerView(new ComponentContext(activity,
                    (AppPickerViewEntryPoint) () -> new AppPickerViewPeer(new CallbacksRegistrar(), null)));
            throw new AssertionError("attached");
        } catch (IllegalStateException expected) {
            assertEquals("TikTok View " + AppPickerView.class + ", cannot be attached to a non-TikTok Fragment",
                    expected.getMessage());
        }
    }
}
