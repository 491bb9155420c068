/*
 * Inflates ProfilePreference's own layout, binds it and checks the row. The row shows the VPA text
 * with its label prefix, a monogram avatar whose letter comes from the name, and a hidden summary,
 * and its copy button puts the bare VPA on the clipboard. Rebinding after the VPA is cleared hides
 * the copy button. A blank name falls back to the first letter of the placeholder.
 */
package com.google.android.apps.nbu.paisa.user.settings.profilepreference;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ClickLogger;
import unnamed.ImageLoader;
import unnamed.PreferenceViewHolder;

@RunWith(RobolectricTestRunner.class)
public class ProfilePreferenceTest {
    @Test
    public void showsTheVpaAndCopiesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The layout is inflated from the application context, so the theme is set on that context
        // first.
        app.setTheme(android.R.style.Theme_Material_Light);
        ProfilePreference preference = new ProfilePreference(app, new ImageLoader(), new ClickLogger());
        preference.name = "asha";
        View row = LayoutInflater.from(app).inflate(preference.getLayoutResource(), null);
        preference.setVpa("asha@okbank");
        // Binding is what fills the row's views; the asserts below read those views, not fields of
        // the preference.
        preference.onBindViewHolder(new PreferenceViewHolder(row));

        assertEquals("UPI ID: asha@okbank", ((TextView) row.findViewById(R.id.vpa)).getText().toString());
        // The name is lower case and the letter upper case, so the monogram upper-cases the first
        // character.
        assertEquals("A", ((ImageLoader.Monogram) ((ImageView) row.findViewById(R.id.avatar)).getDrawable()).letter);
        assertEquals(View.GONE, row.findViewById(android.R.id.summary).getVisibility());
        // The clip holds the VPA without the label prefix shown in the text view.
        row.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("asha@okbank", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // No VPA: the text and its copy button are hidden.
        preference.setVpa(null);
        // Rebinding the same row after the VPA is cleared shows that binding hides views as well
        // as filling them.
        preference.onBindViewHolder(new PreferenceViewHolder(row));
        assertEquals(View.GONE, row.findViewById(R.id.copy).getVisibility());
    }

    @Test
    public void aBlankNameShowsThePlaceholdersLetter() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(android.R.style.Theme_Material_Light);
        ProfilePreference preference = new ProfilePreference(app, new ImageLoader(), new ClickLogger());
        // A single space counts as blank, so the avatar letter comes from placeholder instead: its
        // first letter p, upper-cased, gives P.
        preference.name = " ";
        preference.placeholder = "pay user";
        View row = LayoutInflater.from(app).inflate(preference.getLayoutResource(), null);
        preference.onBindViewHolder(new PreferenceViewHolder(row));

        assertEquals("P", ((ImageLoader.Monogram) ((ImageView) row.findViewById(R.id.avatar)).getDrawable()).letter);
    }
}
