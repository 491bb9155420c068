package com.google.android.apps.nbu.paisa.user.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;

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
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/offer"));
        assertTrue(EventRegistry.send(activity, new NavigationEvent(target)));
        assertEquals(target, Shadows.shadowOf(activity).getNextStartedActivity());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A destroyed screen is not kept by the content view it registered. */
    @Test
    public void destroyedScreenIsCollected() throws InterruptedException {
        // Not made visible: Robolectric keeps the windows it shows.
        WeakReference<MainActivity> screen = new WeakReference<>(Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))
                .create().start().resume().pause().stop().destroy().get());
        for (int i = 0; i < 10 && screen.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(screen.get());
    }
}
