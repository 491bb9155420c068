/*
 * Places a DrawerSurfaceFragment with two feed items in its arguments into a running
 * HomeV2Activity. It checks that the drawer lists the items in order and that its context
 * implements ActivityMarker. It also checks that the drawer rejects being retained.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.homescreen.ui.homev2.HomeV2Activity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityMarker;
import unnamed.DrawerSurfacePeer;

@RunWith(RobolectricTestRunner.class)
public class DrawerSurfaceFragmentTest {
    /** In the home screen, the drawer lists the feed items of its arguments; it refuses to be retained. */
    @Test
    public void listsItsFeedItemsAndRefusesRetaining() {
        HomeV2Activity activity = Robolectric.buildActivity(HomeV2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeV2Activity.class)).setup().get();
        DrawerSurfaceFragment drawer = new DrawerSurfaceFragment();
        Bundle args = new Bundle();
        // The feed items are passed as a string list under the peer's argument key, and their
        // order is the order of the rows.
        args.putStringArrayList(DrawerSurfacePeer.ARG_FEED_ITEMS, new ArrayList<>(Arrays.asList("Rewards", "Offers")));
        drawer.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().b(android.R.id.content, drawer, "drawer").b();

        // The rows live in the first child of the feed item container, one TextView per item, so
        // child 1 is the second item.
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.feed_item_list_container)).getChildAt(0);
        assertEquals("Offers", ((TextView) list.getChildAt(1)).getText().toString());
        // The drawer's context must implement ActivityMarker.
        assertTrue(drawer.getContext() instanceof ActivityMarker);
        // setRetainInstance(true) throws, and the message begins with the rule for peered
        // fragments.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> drawer.setRetainInstance(true));
        assertTrue(e.getMessage().startsWith("Peered fragments cannot be retained"));
    }
}
