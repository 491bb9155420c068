/*
 * Clicks through the example activity's SelectedAccountHeader. The expander and the account area
 * both toggle the expanded state, and the bottom row toggles its activated state. The background's
 * height must follow its width.
 */
package com.google.android.libraries.material.accountswitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;

@RunWith(RobolectricTestRunner.class)
public class SelectedAccountHeaderTest {
    /**
     * The header inflates its account row on first measure; clicking the expander or the account
     * area opens and closes the account list, and the bottom quick-content row toggles.
     */
    @Test
    public void clicksExpandAndCollapse() {
        Activity activity = ControlsExample.show();
        SelectedAccountHeader header = activity.findViewById(R.id.example_account_header);
        ExpanderView expander = header.findViewById(R.id.selected_account_disc_expander);
        assertEquals(View.VISIBLE, expander.getVisibility());
        expander.performClick();
        // The first click, on the expander, gives "Hide accounts". The second click lands on the
        // account area instead and must give "Show accounts", so both targets share one toggle.
        assertEquals("Hide accounts", expander.getContentDescription());
        header.findViewById(R.id.selected_account_disc_layout).performClick();
        assertEquals("Show accounts", expander.getContentDescription());
        View bottomRow = header.findViewById(R.id.selected_account_disc_bottom_qc_row);
        bottomRow.performClick();
        assertTrue(bottomRow.isActivated());
        View background = header.findViewById(R.id.selected_account_disc_background);
        // Width over 4 uses integer division, and the delta of 1 allows for rounding. For example,
        // a width of 1081 gives 270, and any height from 269 to 271 passes.
        assertEquals(background.getWidth() / 4, background.getHeight(), 1);
    }
}
