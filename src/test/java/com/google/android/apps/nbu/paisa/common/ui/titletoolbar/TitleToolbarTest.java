/*
 * Checks the title toolbar inflated in the example activity: its texts, back button and step
 * progress. It then binds a compact state whose title comes from a string resource, with its
 * arguments looked up by name in a bundle. A second test builds the toolbar from an attribute set
 * that has a start count but no end count, and expects construction to throw.
 */
package com.google.android.apps.nbu.paisa.common.ui.titletoolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;

import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;
import unnamed.ToolbarState;

@RunWith(RobolectricTestRunner.class)
public class TitleToolbarTest {
    /**
     * The layout's toolbar shows its title, subtitle, back button and step 2 of 4; a compact state
     * hides the texts and takes the compact height, with the title formatted from the string pool.
     */
    @Test
    public void showsAttributesAndBindsAState() {
        Activity activity = ControlsExample.show();
        TitleToolbar toolbar = activity.findViewById(R.id.example_title_toolbar);
        TextView title = toolbar.findViewById(R.id.title);
        assertEquals("Send money", title.getText().toString());
        assertEquals(View.VISIBLE, toolbar.findViewById(R.id.back_button).getVisibility());
        // The progress bar is read through the toolbar's field, not by id.
        ProgressBar progress = toolbar.progressBar;
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(2, progress.getProgress());
        assertEquals(4, progress.getMax());

        ToolbarState state = new ToolbarState();
        state.compact = true;
        // The title comes from a string resource, and titleArgs names the keys whose values fill
        // it.
        state.titleRes = Optional.of(R.string.controls_example_pay_title);
        state.titleArgs = new String[] {"payee"};
        Bundle pool = new Bundle();
        // The key "payee" resolves to "Ravi" in the pool, giving the formatted "Paying Ravi".
        pool.putString("payee", "Ravi");
        toolbar.bindState(state, pool);
        assertEquals("Paying Ravi", title.getText().toString());
        // The text is set even though compact mode hides the view.
        assertEquals(View.GONE, title.getVisibility());
        // The compact height is checked on the layout params rather than the measured height, so
        // no layout pass is needed.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.titletoolbar_height_compact),
                toolbar.getLayoutParams().height);
    }

    /** A start count without an end count is refused when the toolbar is built. */
    @Test
    public void startWithoutEndIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            // The theme wrapper lets themed attributes resolve, and the attribute set carries only
            // startProgressCount.
            new TitleToolbar(new ContextThemeWrapper(activity, R.style.Theme_Controls),
                    Robolectric.buildAttributeSet().addAttribute(R.attr.startProgressCount, "1").build());
            // AssertionError is not an IllegalArgumentException, so reaching this line fails the
            // test.
            throw new AssertionError("accepted");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("TitleToolbar_startProgressCount is specified"));
        }
    }
}
