/*
 * Checks that the alphabet scrollbar turns vertical touch positions into letters. The test lays
 * the view out at a fixed 40×500 size so that the peer's row step and top offset are known. It
 * then feeds down, move and up events and collects the letters sent through the binder. Selection
 * follows the finger while it is down, and lifting the finger resets the selection to -1.
 */
package com.google.android.apps.nbu.paisa.user.paycore.india.addfop.ui.selectbank;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.homescreen.ui.root.DrawerSurfaceFragment;

import host.PeeredPages;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AlphabetScrollbarPeer;
import unnamed.ComponentBinder;
import unnamed.LetterSelectedEvent;

@RunWith(RobolectricTestRunner.class)
public class AlphabetScrollbarViewTest {
    /** Moving the finger onto a letter sends it to the screen; lifting it clears the selection. */
    @Test
    public void touchSelectsALetter() {
        AlphabetScrollbarView view = (AlphabetScrollbarView) PeeredPages.inflate(new DrawerSurfaceFragment(), R.layout.select_bank_scrollbar);
        ViewGroup parent = (ViewGroup) view.getParent();
        // Exact measure specs fix the parent's size, so the peer's height and offset below come
        // from a known 500-pixel column.
        parent.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 40, 500);
        AlphabetScrollbarPeer peer = (AlphabetScrollbarPeer) view.peer();
        // Each of the 26 letters gets one equal row. The assertion pins that row at 16 pixels, so
        // the letters take up about 416 of the 500 pixels.
        float step = peer.height / 26;
        assertEquals(16f, step, 0f);
        // The letter column is centred: a 416-pixel column leaves (500 − 416) / 2 = 42 pixels
        // above it.
        assertEquals((500 - peer.height) / 2, peer.topOffset, 0.01f);

        List<Character> selected = new ArrayList<>();
        ComponentBinder.bind(parent, LetterSelectedEvent.class, event -> selected.add(event.letter));
        // Aiming at the middle of a row (2.5 steps down is the middle of row index 2, 'C') keeps
        // the touch clear of row edges, where rounding could pick a neighbour.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, peer.topOffset + 2.5f * step));
        // 10.5 steps down falls in row index 10, which is 'K'. A move event therefore sends a
        // second letter and does not replace the first one.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, peer.topOffset + 10.5f * step));
        assertEquals(List.of('C', 'K'), selected);
        assertEquals(10, peer.selectedIndex);
        // Lifting the finger clears the selection even though the touch is still over 'K'.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, peer.topOffset + 10.5f * step));
        assertEquals(-1, peer.selectedIndex);
    }

    /**
     * Each event is created fresh with identical down and event times, at x = 20, the horizontal
     * middle of the 40-pixel-wide view.
     */
    private static MotionEvent touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 20, y, 0);
    }
}
