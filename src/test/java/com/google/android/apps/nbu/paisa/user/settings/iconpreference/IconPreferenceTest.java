/*
 * Binds IconPreference to a hand-built row and checks the icon's visibility and the row's minimum
 * height, before and after an icon and summary are set. With neither set, the icon is GONE and the
 * height is the no-summary dimension. Afterwards the icon is visible, the summary text is shown
 * and the height is the common preference height.
 */
package com.google.android.apps.nbu.paisa.user.settings.iconpreference;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.preference.PreferenceViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A settings row with an icon: its icon shows only when set, and its height follows the summary. */
@RunWith(RobolectricTestRunner.class)
public class IconPreferenceTest {
    @Test
    public void rowShowsTheIconAndIsTallerWithASummary() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);
        ImageView icon = new ImageView(activity);
        // These ids must match what onBindViewHolder looks up; a row without them gives the
        // preference nothing to update.
        icon.setId(R.id.icon);
        TextView summary = new TextView(activity);
        summary.setId(android.R.id.summary);
        row.addView(icon);
        row.addView(summary);
        IconPreference preference = new IconPreference(activity, null);
        PreferenceViewHolder holder = new PreferenceViewHolder(row);

        // Bound before any icon or summary is set, so the first checks see the empty state.
        preference.onBindViewHolder(holder);
        assertEquals(View.GONE, icon.getVisibility());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.settings_iconpreference_nosummary_height),
                row.getMinimumHeight());

        // No second onBindViewHolder call follows, so the setters themselves update the already
        // bound row.
        preference.setIcon(new android.graphics.drawable.ColorDrawable(0xFF1A73E8));
        preference.setSummary("Hindi");
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals("Hindi", summary.getText().toString());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.common_preference_height),
                row.getMinimumHeight());
    }
}
