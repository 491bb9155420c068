/*
 * Opens the main screen and checks two things: a NavigationEvent sent through EventRegistry starts
 * exactly the event's intent, and back then finishes the screen.
 */
package com.google.android.apps.nbu.paisa.user.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.EventRegistry;
import unnamed.NavigationEvent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** A navigation event sent to the screen starts its intent through the peer; back leaves. */
    @Test
    public void navigationEventStartsItsScreenAndBackLeaves() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // setup() takes the activity through create, start and resume, so it is fully up before
        // the event is sent.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/offer"));
        // The send must report the event as handled, and the next started intent must equal the
        // target itself.
        assertTrue(EventRegistry.send(activity, new NavigationEvent(target)));
        assertEquals(target, Shadows.shadowOf(activity).getNextStartedActivity());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
