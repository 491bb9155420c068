/*
 * Checks that the people picker's views register with a shared binder when they are attached
 * inside a peered page, in their layout order. It also checks that building one of these views
 * outside such a page throws an IllegalStateException.
 */
package com.google.android.apps.nbu.paisa.user.peoplepicker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.homescreen.ui.root.DrawerSurfaceFragment;

import host.PeeredPages;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComponentContext;
import unnamed.ViewPeersComponent;

/** The people picker's views bind themselves, as the targets of their data, when attached in a peered page. */
@RunWith(RobolectricTestRunner.class)
public class PickerViewsTest {
    @Test
    public void pickersBindThemselvesWhenAttached() {
        // Inflating through a peered page gives the views the page context they need to find their
        // binder.
        ViewGroup page = (ViewGroup) PeeredPages.inflate(new DrawerSurfaceFragment(), R.layout.people_picker);
        PeoplePickerView people = (PeoplePickerView) page.getChildAt(0);
        AppPickerView apps = (AppPickerView) page.getChildAt(1);
        // Both views end up in the same binder, read through either view's peer, in child order.
        assertEquals(Arrays.asList(people, apps), apps.peer().binder.registered());
    }

    @Test
    public void aPickerOutsideACreationTimedScreenIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            // A plain activity context has no peered fragment, so the constructor itself throws,
            // before the view is ever attached.
            new AppPickerView(new ComponentContext(activity, new ViewPeersComponent()));
            throw new AssertionError("attached");
        } catch (IllegalStateException expected) {
            assertEquals("TikTok View " + AppPickerView.class + ", cannot be attached to a non-TikTok Fragment",
                    expected.getMessage());
        }
    }
}
