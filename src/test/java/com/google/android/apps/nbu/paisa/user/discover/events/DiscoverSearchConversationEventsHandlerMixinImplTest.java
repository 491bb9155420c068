/*
 * Builds the search-events mixin by hand on a fragment attached to the main activity. It checks
 * the lifecycle order the mixin enforces: onCreate, then registerListeners with a view, and only
 * then onResume. Once bound, a search result event dispatched from that view is handled by
 * starting the result's intent on the hosting activity, which the shadow records.
 */
package com.google.android.apps.nbu.paisa.user.discover.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AnalyticsLogger;
import unnamed.ComponentBinder;
import unnamed.FragmentHost;
import unnamed.FutureListenerMixin;
import unnamed.NavigationHelper;
import unnamed.SearchEventCallback;
import unnamed.SearchResultEvent;
import unnamed.UiConfig;

@RunWith(RobolectricTestRunner.class)
public class DiscoverSearchConversationEventsHandlerMixinImplTest {
    /** A tapped search result opens its screen; resuming before the listeners are bound fails. */
    @Test
    public void searchResultOpensItsScreenOnceListenersAreBound() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // An empty anonymous subclass is enough for a host; it only needs to be added to the
        // activity so the mixin can reach it.
        FragmentHost fragment = new FragmentHost() {};
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "discover").b();
        // The null third argument and the true flag are passed unchanged; the test does not rely
        // on either one.
        DiscoverSearchConversationEventsHandlerMixinImpl mixin = new DiscoverSearchConversationEventsHandlerMixinImpl(
                fragment, new NavigationHelper(fragment), null, new FutureListenerMixin(),
                new AnalyticsLogger(), UiConfig.DEFAULT_INSTANCE, new SearchEventCallback(), true);
        mixin.onCreate();
        // Calling onResume before registerListeners throws. The method reference defers the call
        // so that assertThrows can catch it.
        IllegalStateException e = assertThrows(IllegalStateException.class, mixin::onResume);
        assertEquals("Must call registerListeners before onResume is called", e.getMessage());

        View view = new View(activity);
        // The events below are dispatched from this same view, so the mixin's listeners must be
        // attached to it.
        mixin.registerListeners(view);
        mixin.onResume();
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/store"));
        // True means the event was consumed; the next assertion shows how, through the intent the
        // activity started.
        assertTrue(ComponentBinder.dispatch(new SearchResultEvent("store", store), view));
        // The started intent must match the one carried in the event, so the mixin launches it
        // rather than building a new one.
        assertEquals(store, Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
