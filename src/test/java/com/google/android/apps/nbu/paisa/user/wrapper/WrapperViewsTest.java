package com.google.android.apps.nbu.paisa.user.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.nbu.paisa.user.wrapper.fullscreen.WrapperFullscreenView;
import com.google.android.apps.nbu.paisa.user.wrapper.selector.WrapperSelectorItemView;
import com.google.android.apps.nbu.paisa.user.wrapper.selector.WrapperSelectorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityMarker;
import unnamed.ComponentContext;
import unnamed.FullscreenViewComponent;
import unnamed.FullscreenViewPeer;
import unnamed.SelectorItemViewComponent;
import unnamed.SelectorItemViewPeer;
import unnamed.SelectorViewComponent;
import unnamed.SelectorViewPeer;
import unnamed.ViewComponentFactory;

/** The wrapper's selector and full-screen views, in a peered fragment's context. */
@RunWith(RobolectricTestRunner.class)
public class WrapperViewsTest {
    private static ComponentContext fragmentContext(ViewComponentFactory views) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new ComponentContext(new ActivityMarker(activity), views);
    }

    @Test
    public void tappingAnItemSelectsItInItsSelector() {
        ComponentContext context = fragmentContext(view -> view instanceof WrapperSelectorView
                ? (SelectorViewComponent) () -> new SelectorViewPeer((ViewGroup) view)
                : (SelectorItemViewComponent) () -> new SelectorItemViewPeer(view));
        WrapperSelectorView selector = new WrapperSelectorView(context);
        WrapperSelectorItemView first = new WrapperSelectorItemView(context);
        WrapperSelectorItemView second = new WrapperSelectorItemView(context);
        selector.addView(first);
        selector.addView(second);

        second.performClick();

        assertEquals(1, selector.getPeer().selectedIndex());
        assertTrue(second.isSelected());
        assertFalse(first.isSelected());
        first.performClick();
        assertTrue(first.isSelected());
        assertFalse(second.isSelected());
    }

    @Test
    public void fullscreenViewFillsTheScreenAndLiftsItsOverlayFromTheBottom() {
        ComponentContext[] holder = new ComponentContext[1];
        View content = new View(fragmentContext(v -> null));
        View overlay = new View(content.getContext());
        holder[0] = fragmentContext(view -> (FullscreenViewComponent)
                () -> new FullscreenViewPeer((WrapperFullscreenView) view, content, overlay));
        WrapperFullscreenView view = new WrapperFullscreenView(holder[0]);
        view.addView(content);
        view.addView(overlay);
        FullscreenViewPeer peer = view.getPeer();
        peer.setSize(400, 800);
        peer.showOverlay(120);

        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        assertEquals(400, view.getMeasuredWidth());
        assertEquals(800, view.getMeasuredHeight());
        assertEquals(800, content.getBottom());
        assertEquals(680, overlay.getTop());
        assertEquals(800, overlay.getBottom());
    }

    @Test
    public void aSelectorOutsideAPeeredFragmentIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentContext context = new ComponentContext(activity,
                (ViewComponentFactory) view -> (SelectorViewComponent) () -> new SelectorViewPeer((ViewGroup) view));
        try {
            new WrapperSelectorView(context);
            throw new AssertionError("attached");
        } catch (IllegalStateException expected) {
            assertEquals("TikTok View " + WrapperSelectorView.class
                    + ", cannot be attached to a non-TikTok Fragment", expected.getMessage());
        }
    }
}
