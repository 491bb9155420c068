/*
 * Checks the phone-number settings screen's steps, its back handling and its result. A helper
 * builds an intent whose params proto sets finishOnBack. An update event moves the step label to
 * the entry step, and back returns to it unless finishOnBack is set. A saved-number event finishes
 * with OK and the number, and an intent without params fails setup with an
 * IllegalArgumentException.
 */
package com.google.android.apps.nbu.paisa.user.phonenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.ComponentBinder;
import unnamed.NumberSavedEvent;
import unnamed.PhoneNumberSettingParams;
import unnamed.PhoneNumberSettingPeer;
import unnamed.ProtoBundles;
import unnamed.UpdateNumberEvent;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberSettingActivityTest {
    /**
     * The params go under the key the activity reads, and finishOnBack is their only input.
     */
    private static Intent intent(boolean finishOnBack) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneNumberSettingActivity.class);
        Bundle extras = new Bundle();
        ProtoBundles.put(extras, "phone_number_setting_activity_params",
                PhoneNumberSettingParams.of(finishOnBack));
        return intent.putExtras(extras);
    }

    /** Changing the number opens its entry step; back returns to the number; a saved number is the result. */
    @Test
    public void changesTheNumber() {
        PhoneNumberSettingActivity activity =
                Robolectric.buildActivity(PhoneNumberSettingActivity.class, intent(false)).setup().get();
        // The step label shows which step is current, so the test reads its text after each event.
        TextView step = activity.findViewById(R.id.phone_number_setting_step);
        assertEquals("Your phone number", step.getText().toString());

        ComponentBinder.dispatch(new UpdateNumberEvent(), activity);
        assertEquals("Enter your new phone number", step.getText().toString());
        // With finishOnBack false, back from the entry step goes back to the number step and does
        // not close the screen.
        activity.onBackPressed();
        assertEquals("Your phone number", step.getText().toString());
        assertFalse(activity.isFinishing());

        // The saved number is returned as-is in the peer's phone number extra.
        ComponentBinder.dispatch(new NumberSavedEvent("+919876543210"), activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("+919876543210", Shadows.shadowOf(activity).getResultIntent()
                .getStringExtra(PhoneNumberSettingPeer.EXTRA_PHONE_NUMBER));
    }

    /** Opened to enter a number with finishOnBack, back leaves; without params it refuses to open. */
    @Test
    public void finishOnBackAndMissingParams() {
        PhoneNumberSettingActivity activity =
                Robolectric.buildActivity(PhoneNumberSettingActivity.class, intent(true)).setup().get();
        ComponentBinder.dispatch(new UpdateNumberEvent(), activity);
        // With finishOnBack true, the same back press from the entry step closes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        Intent bare = new Intent(RuntimeEnvironment.getApplication(), PhoneNumberSettingActivity.class);
        // assertThrows catches the failure from setup for a bare intent, and its message is pinned
        // exactly.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(PhoneNumberSettingActivity.class, bare).setup());
        assertEquals("Must provide params for this activity", e.getMessage());
    }
}
