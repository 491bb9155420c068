/*
 * Holds the drawer surface's feed item list, filled lazily from the fragment's argument Bundle by
 * initialize. The list is null until initialize runs and is never null after it.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.nbu.paisa.user.homescreen.ui.root.DrawerSurfaceFragment;

import java.util.ArrayList;

/**
 * The behaviour of the drawer surface: the feed items it lists, taken from its fragment's
 * arguments ({@link #ARG_FEED_ITEMS}) when it first initializes.
 */
public final class DrawerSurfacePeer {
    /** Argument of the drawer surface fragment: the feed items to list, as strings. */
    public static final String ARG_FEED_ITEMS = "feed_items";

    public final DrawerSurfaceFragment fragment;
    public ArrayList<String> feedItemList;

    public DrawerSurfacePeer(DrawerSurfaceFragment fragment) {
        this.fragment = fragment;
    }

    /** Reads the feed items once; later calls keep them. */
    public void initialize() {
        // The null check makes repeat calls keep the first list, even if the arguments change
        // later.
        if (feedItemList == null) {
            Bundle args = fragment.getArguments();
            ArrayList<String> items = args == null ? null : args.getStringArrayList(ARG_FEED_ITEMS);
            // A missing Bundle or a missing key gives an empty list instead of null. For example,
            // a fragment with no arguments ends up with size 0.
            feedItemList = items != null ? items : new ArrayList<>();
        }
    }
}
