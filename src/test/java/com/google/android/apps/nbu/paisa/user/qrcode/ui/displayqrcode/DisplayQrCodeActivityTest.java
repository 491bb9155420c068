package com.google.android.apps.nbu.paisa.user.qrcode.ui.displayqrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import unnamed.AddAmountDialogFragment;
import unnamed.SupportFragment;

@RunWith(RobolectricTestRunner.class)
public class DisplayQrCodeActivityTest {
    private static DisplayQrCodeActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayQrCodeActivity.class);
        return Robolectric.buildActivity(DisplayQrCodeActivity.class, intent).setup().get();
    }

    /** The screen shows its toolbar as the action bar; add amount opens the dialog on the QR fragment. */
    @Test
    public void addAmountOpensDialogForQrFragment() {
        DisplayQrCodeActivity activity = start();
        assertTrue(activity.findViewById(R.id.common_toolbar) instanceof android.support.v7.widget.Toolbar);
        assertNotNull(activity.getActionBar());
        SupportFragment qrFragment = new SupportFragment();
        activity.getSupportFragmentManager().beginTransaction().add(qrFragment, "displayQrCodeFragment").b();

        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.add_amount)));
        AddAmountDialogFragment dialog = (AddAmountDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("addAmountDialogFragment");
        assertSame(qrFragment, dialog.getTargetFragment());
        assertEquals(activity.getResources().getInteger(R.integer.add_amount_dialog_request_code),
                dialog.getTargetRequestCode());

        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    /** Without the QR fragment there is nothing for the dialog to answer: the action is not handled. */
    @Test
    public void addAmountWithoutQrFragmentIsNotHandled() {
        DisplayQrCodeActivity activity = start();
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.add_amount)));
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("addAmountDialogFragment"));
        assertFalse(activity.isFinishing());
    }
}
