package com.google.android.apps.nbu.paisa.user.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityMarker;
import unnamed.ComponentContext;
import unnamed.EntityDrawerComponent;
import unnamed.EntityDrawerPeer;
import unnamed.ItemComponent;
import unnamed.ItemPeer;
import unnamed.SuggestedFriendComponent;
import unnamed.SuggestedFriendPeer;

/** The entity drawer and its items, in a peered fragment's context. */
@RunWith(RobolectricTestRunner.class)
public class EntityViewsTest {
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void drawerClaimsAPressOnAClickableItemAndEveryEventWhileScrolling() {
        Activity activity = activity();
        RecyclerView list = new RecyclerView(activity);
        EntityDrawerView drawer = new EntityDrawerView(new ComponentContext(new ActivityMarker(activity),
                (EntityDrawerComponent) () -> new EntityDrawerPeer(list)));
        View item = new View(activity);
        item.setOnClickListener(v -> { });
        list.addView(item, new RecyclerView.LayoutParams(300, 100));
        drawer.addView(list);
        layOut(drawer, 300, 400);

        assertTrue(drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0)));
        assertEquals(item, drawer.peer().pressedView);
        assertFalse(drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 300, 0)));
        assertNull(drawer.peer().pressedView);

        list.scrollState = 1;
        assertTrue(drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 300, 0)));
    }

    @Test
    public void itemsShortenNamesAsTheirPeersAsk() {
        Activity activity = activity();
        ActivityMarker fragment = new ActivityMarker(activity);
        TextView text = new TextView(activity);
        text.setText("Asha Rani Verma");
        ItemView item = new ItemView(new ComponentContext(fragment,
                (ItemComponent) () -> new ItemPeer(new ItemPeer.Views(text), true)));
        item.addView(text);
        layOut(item, 600, 100);
        assertEquals("Asha V.", text.getText().toString());

        TextView wide = new TextView(activity);
        wide.setText("Asha Rani Verma");
        SuggestedFriendItemView friend = new SuggestedFriendItemView(new ComponentContext(fragment,
                (SuggestedFriendComponent) () -> new SuggestedFriendPeer(new SuggestedFriendPeer.Views(wide))));
        friend.addView(wide);
        layOut(friend, 2000, 100);
        assertEquals("Asha Rani Verma", wide.getText().toString());
        layOut(friend, 10, 100);
        assertEquals("Asha V.", wide.getText().toString());
    }
}
