/*
 * Checks that the all-contacts screen finishes as soon as the people picker reports a pick. The
 * peer must be created during setup. A picker event carrying a name and an address, sent to the
 * activity, then finishes it with OK and the address in the peer's address extra.
 */
package com.google.android.apps.nbu.paisa.user.peoplepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AllContactsActivityPeer;
import unnamed.ComponentBinder;
import unnamed.PeoplePickerEvent;

@RunWith(RobolectricTestRunner.class)
public class AllContactsActivityTest {
    /** The person picked in the people picker becomes the screen's result. */
    @Test
    public void aPickedPersonIsTheResult() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllContactsActivity.class);
        AllContactsActivity activity = Robolectric.buildActivity(AllContactsActivity.class, intent).setup().get();
        // The event below only works once the peer exists, so this assertion first confirms it was
        // created during setup.
        assertTrue(((AllContactsActivityPeer) activity.peer()).isCreated());

        // The event is sent straight to the activity, so no picker view has to be touched.
        ComponentBinder.dispatch(new PeoplePickerEvent("Asha Verma", "asha@okbank"), activity);

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Only the address is checked in the result, under the peer's extra key.
        assertEquals("asha@okbank", shadow.getResultIntent().getStringExtra(AllContactsActivityPeer.EXTRA_ADDRESS));
    }
}
