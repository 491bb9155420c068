/*
 * Inflates the controls icon preference row twice and binds each row by hand through
 * onBindViewHolder. The first row is bound by an IconPreference built with an icon attribute, and
 * the second by a SwitchIconPreference without attributes. The first row must show its icon frame
 * and button text, with a minimum height equal to the tight icon size. The second row must hide
 * its icon frame and show a checked switch.
 */
package com.google.android.apps.nbu.paisa.common.settings.iconpreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ControlsExample;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import org.robolectric.Robolectric;
import unnamed.PreferenceViewHolder;

@RunWith(RobolectricTestRunner.class)
public class IconPreferenceTest {
    /**
     * A preference with an icon attribute binds its row: icon shown, button shown with its text,
     * row height for a row without summary; the switch row shows its checked state.
     */
    @Test
    public void bindsIconRow() {
        // ControlsExample.show supplies the activity that serves as context for the inflation and
        // for reading the expected dimension.
        Activity activity = ControlsExample.show();
        // The icon attribute comes from a Robolectric attribute set, as if the preference had been
        // declared in XML.
        IconPreference preference = new IconPreference(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.preferenceIcon, "@drawable/controls_example_card").build());
        preference.setTitle("Bank accounts");
        preference.showButton = true;
        preference.buttonText = "Add";
        // Inflating with a null parent gives a detached row, which is bound directly with no
        // preference screen.
        View row = LayoutInflater.from(activity).inflate(R.layout.controls_icon_preference_row, null);
        preference.onBindViewHolder(new PreferenceViewHolder(row));
        assertEquals(View.VISIBLE, row.findViewById(R.id.icon_frame).getVisibility());
        assertEquals("Add", ((android.widget.Button) row.findViewById(android.R.id.button1)).getText().toString());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.settings_icon_preference_icon_size_tight),
                row.getMinimumHeight());

        // Null attributes mean no icon attribute, which is why this row's icon frame is expected
        // to be GONE.
        SwitchIconPreference toggle = new SwitchIconPreference(activity, null);
        toggle.setChecked(true);
        View switchRow = LayoutInflater.from(activity).inflate(R.layout.controls_icon_preference_row, null);
        toggle.onBindViewHolder(new PreferenceViewHolder(switchRow));
        assertEquals(View.GONE, switchRow.findViewById(R.id.icon_frame).getVisibility());
        assertTrue(((android.widget.Switch) switchRow.findViewById(android.R.id.checkbox)).isChecked());
    }
}
