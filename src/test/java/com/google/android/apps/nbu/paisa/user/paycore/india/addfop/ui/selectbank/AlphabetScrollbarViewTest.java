package com.google.android.apps.nbu.paisa.user.paycore.india.addfop.ui.selectbank;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AlphabetScrollbarComponent;
import unnamed.AlphabetScrollbarPeer;
import unnamed.ComponentBinder;
import unnamed.ComponentContext;
import unnamed.ComponentHost;
import unnamed.LetterSelectedEvent;
import unnamed.ScopeTracker;
import unnamed.ViewContextMarker;

@RunWith(RobolectricTestRunner.class)
public class AlphabetScrollbarViewTest {
    /** A peered fragment's view context that hosts components. */
    static final class HostContext extends ContextWrapper implements ViewContextMarker, ComponentHost {
        HostContext(Context base) {
            super(base);
        }
    }

    /** Moving the finger onto a letter sends it to the screen; lifting it clears the selection. */
    @Test
    public void touchSelectsALetter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlphabetScrollbarView view = new AlphabetScrollbarView(new ComponentContext(new HostContext(activity),
                (AlphabetScrollbarComponent) () -> new AlphabetScrollbarPeer(ScopeTracker.current().view, null)));
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(view, new FrameLayout.LayoutParams(40, 500));
        parent.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 40, 500);
        AlphabetScrollbarPeer peer = (AlphabetScrollbarPeer) view.peer();
        float step = peer.height / 26;
        assertEquals((500 - peer.height) / 2, peer.topOffset, 0.01f);

        List<Character> selected = new ArrayList<>();
        ComponentBinder.bind(parent, LetterSelectedEvent.class, event -> selected.add(event.letter));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, peer.topOffset + 2.5f * step));
        assertEquals(List.of('C'), selected);
        assertEquals(2, peer.selectedIndex);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, peer.topOffset + 2.5f * step));
        assertEquals(-1, peer.selectedIndex);
    }

    private static MotionEvent touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 20, y, 0);
    }
}
