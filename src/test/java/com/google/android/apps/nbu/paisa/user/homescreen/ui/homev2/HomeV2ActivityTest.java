/*
 * Drives HomeV2Activity through its lifecycle and checks three things its peer ties together. The
 * hot-start timer runs from a restart until the next stop. A back press reaches the multi-panel
 * root page as a DialogEvent and finishes the screen. The feature-highlight callback is a traced
 * wrapper around a callback for the root page's tutorial.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.homev2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.android.apps.nbu.paisa.user.homescreen.ui.tutorial.HomescreenTutorialMixin;

import unnamed.ComponentBinder;
import unnamed.DialogEvent;
import unnamed.HomeV2ActivityPeer;
import unnamed.MultiPanelHomeRootFragment;
import unnamed.StartupEvent;
import unnamed.TracedFeatureHighlightCallback;
import unnamed.TutorialFeatureHighlightCallback;
import unnamed.TutorialHostFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeV2ActivityTest {
    /**
     * A restart of the screen is timed as a hot start until it stops; back goes to the root page
     * the screen shows as a dialog event, which leaves the screen, and the tutorial's highlights
     * get its traced callback.
     */
    @Test
    public void restartIsTimedAndRootPageGetsBack() {
        ActivityController<HomeV2Activity> controller = Robolectric.buildActivity(HomeV2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeV2Activity.class)).setup();
        HomeV2Activity activity = controller.get();
        // getPeerChecked gives the peer that owns the startup timers and the root page.
        HomeV2ActivityPeer peer = (HomeV2ActivityPeer) activity.getPeerChecked();
        // A first launch through setup must not leave a hot start being timed.
        assertFalse(peer.startupTimers.isRunning(StartupEvent.HOT_START));
        // Going through restart starts the hot-start timer, which a plain first start does not.
        controller.pause().stop().restart().start();
        assertTrue(peer.startupTimers.isRunning(StartupEvent.HOT_START));
        // Stopping again ends the timing.
        controller.stop();
        assertFalse(peer.startupTimers.isRunning(StartupEvent.HOT_START));

        MultiPanelHomeRootFragment root = peer.getRootFragment();
        assertSame(activity.findViewById(android.R.id.content), root.getView().getParent());
        HomescreenTutorialMixin tutorial = new HomescreenTutorialMixin();
        // The tutorial host is swapped in after setup. The highlight callback checked below must
        // therefore come from the host set when it is asked for, not one captured at creation.
        root.peer().tutorialHostFragment = new TutorialHostFragment(tutorial);
        List<Object> seen = new ArrayList<>();
        ComponentBinder.addListener(root, DialogEvent.class, seen::add);
        assertFalse(activity.isFinishing());
        // The screen is still open before back is pressed, so the finish comes from the press.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The root page received the press as a DialogEvent.
        assertTrue(seen.get(0) instanceof DialogEvent);
        TracedFeatureHighlightCallback callback =
                (TracedFeatureHighlightCallback) activity.getFeatureHighlightCallback();
        // The wrapper uses the tutorial's own tracer and wraps a TutorialFeatureHighlightCallback
        // bound to that same tutorial.
        assertSame(tutorial.callbackTracer, callback.tracer);
        assertSame(tutorial, ((TutorialFeatureHighlightCallback) callback.delegate).tutorialMixin);
    }
}
