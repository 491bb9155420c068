package com.google.android.apps.nbu.paisa.user.homescreen.ui.masthead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityMarker;
import unnamed.ComponentContext;
import unnamed.LogoMastheadComponent;
import unnamed.LogoMastheadPeer;
import unnamed.ViewComponentFactory;

/** The home screen's logo masthead keeps whether it animates on scroll across a state save. */
@RunWith(RobolectricTestRunner.class)
public class LogoMastheadViewTest {
    private static LogoMastheadView masthead(ActivityMarker fragment) {
        LogoMastheadView view = new LogoMastheadView(new ComponentContext(fragment, (ViewComponentFactory)
                v -> (LogoMastheadComponent) () -> new LogoMastheadPeer((ViewGroup) v)));
        view.addView(new View(fragment));
        return view;
    }

    @Test
    public void aMastheadThatStoppedAnimatingComesBackCollapsed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityMarker fragment = new ActivityMarker(activity);
        LogoMastheadView first = masthead(fragment);
        LogoMastheadPeer firstPeer = (LogoMastheadPeer) first.peer();
        firstPeer.onScrolled(0.5f);
        assertEquals(0.5f, first.getChildAt(0).getAlpha(), 0.001f);
        firstPeer.shouldAnimateOnScroll = false;

        Parcelable saved = first.onSaveInstanceState();
        LogoMastheadView restored = masthead(fragment);
        restored.onRestoreInstanceState(saved);

        LogoMastheadPeer peer = (LogoMastheadPeer) restored.peer();
        assertFalse(peer.shouldAnimateOnScroll);
        assertEquals(1f, peer.progress(), 0f);
        assertEquals(0f, restored.getChildAt(0).getAlpha(), 0f);
        peer.onScrolled(0.2f);
        assertEquals(1f, peer.progress(), 0f);
    }
}
