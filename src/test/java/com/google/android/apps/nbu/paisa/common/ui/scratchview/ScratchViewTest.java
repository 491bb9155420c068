/*
 * Renders the example activity's scratch card and drives it with synthetic strokes, checking its
 * peer's reveal progress, the drawn cover pixels and a reveal listener's callback. It then checks
 * that inflating the same layout under a bare component context fails. The first test works on the
 * view's peer directly. It adds a reveal entry to the peer's listener list and later sets its
 * scratch-enabled flag, so the entry must be in place before the strokes that cross the threshold.
 * swipe is the only gesture source: one left-to-right down, move, up sequence at a chosen height.
 */
package com.google.android.apps.nbu.paisa.common.ui.scratchview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ComponentContext;
import unnamed.ControlsExample;
import unnamed.RevealEntry;
import unnamed.RevealTarget;
import unnamed.ScratchPeer;
import unnamed.ViewPeersComponent;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchViewTest {
    /**
     * Touches do nothing until scratching is enabled; then strokes across the card clear the
     * cover, and once more than 55% is gone the listener's callback runs, once.
     */
    @Test
    public void scratchingRevealsTheCard() {
        Activity activity = ControlsExample.show();
        ScratchView scratch = activity.findViewById(R.id.example_scratch);
        ScratchPeer peer = scratch.getPeer();
        // Before any stroke the cover is fully drawn, so a pixel near the top-left corner holds
        // the cover colour.
        assertEquals(0xFF9AA0A6, ControlsExample.draw(scratch).getPixel(5, 5));

        List<String> revealed = new ArrayList<>();
        RevealEntry entry = new RevealEntry();
        entry.animation = ValueAnimator.ofFloat(0f, 1f);
        // Every view and the scope are null; only the entry's callback is observed here.
        entry.target = new RevealTarget() {
            @Override public View getPrimaryView() { return null; }
            @Override public View getSecondaryView() { return null; }
            @Override public View getFooterView() { return null; }
            @Override public Object getScope() { return null; }
        };
        entry.callback = (Runnable) () -> revealed.add("revealed");
        peer.listeners.add(entry);

        // Scratching is still disabled, so a full-width stroke must leave progress at exactly
        // zero.
        swipe(scratch, 0.5f);
        assertEquals(0f, peer.revealProgress, 0f);

        peer.scratchEnabled = true;
        // Stroke width is 24dp in pixels; at density 1 that is 24 px.
        float stroke = 24 * activity.getResources().getDisplayMetrics().density;
        // Rows start half a stroke down and step by 0.8 of a stroke so neighbouring strokes
        // overlap and leave no uncleared band; at density 1 the rows fall at y = 12, 31.2, 50.4
        // and so on until the view's height.
        for (float y = stroke / 2; y < scratch.getHeight(); y += stroke * 0.8f) {
            swipe(scratch, y / scratch.getHeight());
        }
        assertTrue("scratched " + peer.revealProgress, peer.revealProgress > 0.55f);
        assertEquals(List.of("revealed"), revealed);
        Bitmap cover = ControlsExample.draw(scratch);
        // Shifting the ARGB pixel right by 24 without sign extension leaves its alpha byte; zero
        // means the cover is cleared at the centre.
        assertEquals(0, cover.getPixel(scratch.getWidth() / 2, scratch.getHeight() / 2) >>> 24);
        // One more stroke after the threshold must not run the callback a second time.
        swipe(scratch, 0.5f);
        assertEquals(1, revealed.size());
    }

    /** With its component at hand but outside a peered fragment's context, the view is refused. */
    @Test
    public void refusedOutsideAPeeredFragment() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            // The cloned inflater carries a component context, so the view finds its component but
            // no peered fragment around it.
            LayoutInflater.from(activity)
                    .cloneInContext(new ComponentContext(activity, new ViewPeersComponent()))
                    .inflate(R.layout.controls_scratch_card, null);
            // This is reached only if inflation succeeds; AssertionError is not a
            // RuntimeException, so the catch below does not swallow it.
            throw new AssertionError("inflated outside a peered fragment");
        } catch (RuntimeException expected) {
            Throwable cause = expected;
            // Inflation wraps the failure, so the walk stops at the first IllegalStateException
            // or, failing that, at the deepest cause.
            while (cause.getCause() != null && !(cause instanceof IllegalStateException)) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause.getMessage()),
                    cause.getMessage().endsWith("cannot be attached to a non-TikTok Fragment"));
        }
    }

    /**
     * heightFraction is a share of the view's height; 0.5 on a 200 px tall view strokes at y =
     * 100. The events run at 0, 50 and 200 ms from x = 0 through the middle to the right edge.
     */
    private static void swipe(ScratchView view, float heightFraction) {
        float y = view.getHeight() * heightFraction;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, view.getWidth() / 2f, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, view.getWidth(), y, 0));
    }
}
