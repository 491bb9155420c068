/*
 * Checks the QR code screen's menu actions. A helper starts the screen either fresh or from saved
 * state. A fresh start installs the toolbar as the action bar and shows the QR fragment, whose
 * view is the pager. The add-amount action opens a dialog that targets that fragment with a
 * request code from resources. When the screen is restored, no QR fragment exists, so add amount
 * is not handled and no dialog appears.
 */
package com.google.android.apps.nbu.paisa.user.qrcode.ui.displayqrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import unnamed.AddAmountDialogFragment;
import unnamed.DisplayQrCodeFragment;

@RunWith(RobolectricTestRunner.class)
public class DisplayQrCodeActivityTest {
    /** Starts the screen, restored from {@code savedState} when it is not null. */
    private static DisplayQrCodeActivity start(Bundle savedState) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayQrCodeActivity.class);
        ActivityController<DisplayQrCodeActivity> screen = Robolectric.buildActivity(DisplayQrCodeActivity.class, intent);
        // Any non-null bundle, even an empty one, counts as restored state, and that changes which
        // fragments the activity adds.
        return (savedState == null ? screen.setup() : screen.setup(savedState)).get();
    }

    /**
     * The screen shows its toolbar as the action bar and its QR code page with the pager; add amount
     * opens the dialog on that page.
     */
    @Test
    public void addAmountOpensDialogForQrFragment() {
        DisplayQrCodeActivity activity = start(null);
        assertTrue(activity.findViewById(R.id.common_toolbar) instanceof android.support.v7.widget.Toolbar);
        assertNotNull(activity.getActionBar());
        DisplayQrCodeFragment qrFragment =
                activity.getSupportFragmentManager().findFragmentByTag("displayQrCodeFragment");
        assertTrue(qrFragment.isVisible());
        assertTrue(qrFragment.getView() instanceof QrCodeViewPager);

        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.add_amount)));
        AddAmountDialogFragment dialog = (AddAmountDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("addAmountDialogFragment");
        // The dialog reports its amount to the QR fragment through this target and request code.
        // Both must match, or the answer goes to the wrong place.
        assertSame(qrFragment, dialog.getTargetFragment());
        assertEquals(activity.getResources().getInteger(R.integer.add_amount_dialog_request_code),
                dialog.getTargetRequestCode());

        // Up is handled and finishes the screen, as on the other screens with this toolbar.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    /**
     * Restored from saved state, the screen places no QR page of its own; without it there is
     * nothing for the dialog to answer: the action is not handled.
     */
    @Test
    public void addAmountWithoutQrFragmentIsNotHandled() {
        DisplayQrCodeActivity activity = start(new Bundle());
        // There is no QR fragment to target, so the action returns false and adds no dialog.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.add_amount)));
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("addAmountDialogFragment"));
        assertFalse(activity.isFinishing());
    }
}
