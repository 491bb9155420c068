package com.google.android.apps.nbu.paisa.user.pin.reset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ComponentBinder;
import unnamed.ResetGooglePinActivityPeer;
import unnamed.ResetPinCompletedEvent;
import unnamed.ResetPinFailedEvent;
import unnamed.ViewHolderRegistry;

@RunWith(RobolectricTestRunner.class)
public class ResetGooglePinActivityTest {
    private static ResetGooglePinActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetGooglePinActivity.class);
        return Robolectric.buildActivity(ResetGooglePinActivity.class, intent).setup().get();
    }

    /** The screen shows its layout; a completed reset is its OK result. */
    @Test
    public void completedResetIsOk() {
        ResetGooglePinActivity activity = start();
        assertNotNull(ViewHolderRegistry.get(activity).rootView);
        ComponentBinder.dispatch(new ResetPinCompletedEvent(), activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    /** A failed reset gives back the failure and its reason. */
    @Test
    public void failedResetGivesReason() {
        ResetGooglePinActivity activity = start();
        ComponentBinder.dispatch(new ResetPinFailedEvent("Too many attempts"), activity);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(ResetGooglePinActivityPeer.RESULT_FAILED, shadow.getResultCode());
        assertEquals("Too many attempts",
                shadow.getResultIntent().getStringExtra(ResetGooglePinActivityPeer.EXTRA_ERROR));
    }

    /** A destroyed screen is not kept by the root view it stored in its holder. */
    @Test
    public void destroyedScreenIsCollected() throws InterruptedException {
        // Not made visible: Robolectric keeps the windows it shows.
        WeakReference<ResetGooglePinActivity> screen = new WeakReference<>(Robolectric.buildActivity(
                ResetGooglePinActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResetGooglePinActivity.class))
                .create().start().resume().pause().stop().destroy().get());
        for (int i = 0; i < 10 && screen.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(screen.get());
    }
}
