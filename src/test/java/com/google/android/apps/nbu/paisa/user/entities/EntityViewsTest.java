/*
 * Checks the home drawer's entity views without a window, inflated through the drawer page's
 * fragment. Two helpers do the work: one measures and lays out a view at exact sizes, and one
 * inflates an item layout and sets its name. Rows are added straight to the list as children, each
 * 100 pixels tall, so the y coordinate of a touch decides which row it lands on. The drawer's peer
 * records the pressed item, and the list's scroll state changes which touches the drawer claims.
 */
package com.google.android.apps.nbu.paisa.user.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.homescreen.ui.root.DrawerSurfaceFragment;

import host.PeeredPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home drawer's entity drawer and its items, inflated by the drawer's page. */
@RunWith(RobolectricTestRunner.class)
public class EntityViewsTest {
    /**
     * Exact specs followed by layout at the origin give every child a real position, which the
     * touch coordinates below depend on.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /**
     * Inflating with the parent but without attaching gives the item the parent's layout params
     * type; the caller adds it.
     */
    private static View item(ViewGroup parent, int layout, int nameId, String name) {
        View item = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ((TextView) item.findViewById(nameId)).setText(name);
        return item;
    }

    /** The drawer claims a press on a clickable item, and every event while its list scrolls; items shorten names. */
    @Test
    public void drawerClicksThePressedItemAndItemsShortenNames() {
        EntityDrawerView drawer = (EntityDrawerView) PeeredPages.inflate(new DrawerSurfaceFragment(), R.layout.entity_drawer);
        RecyclerView list = drawer.findViewById(R.id.entity_drawer_list);
        // The rows are added directly instead of through an adapter, so the first row covers y 0
        // to 100 and the second y 100 to 200.
        for (String name : new String[] {"Asha Rani Verma", "Ravi Kumar"}) {
            View row = item(list, R.layout.entity_item, R.id.entity_item_name, name);
            // An empty listener is enough to make the row clickable, which the drawer requires
            // before it claims a press.
            row.setOnClickListener(v -> { });
            list.addView(row, new RecyclerView.LayoutParams(300, 100));
        }
        layOut(drawer, 300, 400);
        // Layout shortens each name to the first word, then the last word's initial and a period;
        // a two-word name becomes its first word followed by its second word's initial.
        assertEquals("Asha V.", ((TextView) list.getChildAt(0).findViewById(R.id.entity_item_name)).getText().toString());
        assertEquals("Ravi K.", ((TextView) list.getChildAt(1).findViewById(R.id.entity_item_name)).getText().toString());

        // y 150 falls in the second row, so the drawer claims the press and records that row.
        assertTrue(drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 150, 0)));
        assertEquals(list.getChildAt(1), drawer.peer().pressedView);
        // y 300 is below both rows, which end at 200, so the touch is not claimed and the recorded
        // press is cleared.
        assertFalse(drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 300, 0)));
        assertNull(drawer.peer().pressedView);
        // The field is set directly; 1 is RecyclerView's dragging state, and while the list is
        // dragging the drawer claims even a move over empty space.
        list.scrollState = 1;
        assertTrue(drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 300, 0)));
    }

    /** A suggested friend's name is shortened only when it does not fit. */
    @Test
    public void suggestedFriendsShortenNamesThatDoNotFit() {
        ViewGroup drawer = (ViewGroup) PeeredPages.inflate(new DrawerSurfaceFragment(), R.layout.entity_drawer);
        View asha = item(drawer, R.layout.suggested_friend_item, R.id.suggested_friend_name, "Asha");
        View longName = item(drawer, R.layout.suggested_friend_item, R.id.suggested_friend_name, "Asha Rani Verma");
        // Both items get the same 10px width, far narrower than either name.
        layOut(asha, 10, 48);
        layOut(longName, 10, 48);
        assertEquals("Asha", ((TextView) asha.findViewById(R.id.suggested_friend_name)).getText().toString());
        // The single-word name is left as it is, while the multi-word name is cut to first word
        // and initial.
        assertEquals("Asha V.", ((TextView) longName.findViewById(R.id.suggested_friend_name)).getText().toString());
    }
}
