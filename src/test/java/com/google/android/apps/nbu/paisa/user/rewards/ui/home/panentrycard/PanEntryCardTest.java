/*
 * Drives PanEntryCard through its EditText under Robolectric, as a user would. The card is built
 * with two heading attributes and set as an activity's content; then text is typed, and the submit
 * button, heading and error view are checked. A well-formed entry enables submit and switches the
 * heading, and the IME done action reports the upper-cased value through submitClickListener. A
 * malformed entry keeps submit disabled and shows the format error.
 */
package com.google.android.apps.nbu.paisa.user.rewards.ui.home.panentrycard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EventLogger;
import unnamed.InteractionLogger;

/** The rewards home's PAN entry card, typed on as a user would. */
@RunWith(RobolectricTestRunner.class)
public class PanEntryCardTest {
    /**
     * Supplies panHeadingEmpty and panHeadingFilled through an attribute set, so the heading texts
     * the tests compare against come from these two strings.
     */
    private static PanEntryCard card(Activity activity) {
        org.robolectric.android.AttributeSetBuilder attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.panHeadingEmpty, "Add your PAN")
                .addAttribute(R.attr.panHeadingFilled, "Check your PAN");
        PanEntryCard card = new PanEntryCard(activity, attrs.build());
        activity.setContentView(card);
        return card;
    }

    @Test
    public void aWellFormedPanEnablesSubmitAndTheDoneKeySubmitsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PanEntryCard card = card(activity);
        // One-element array, so the lambda can record the value it sees.
        String[] submitted = new String[1];
        card.submitClickListener = v -> submitted[0] = card.pan;
        // reset, with a logger, runs before the first checks; the heading and disabled button
        // asserted next are the state after it.
        card.reset(new InteractionLogger(new EventLogger("PAISA", null, null)));
        assertEquals("Add your PAN", ((TextView) card.findViewById(R.id.enter_pan_heading)).getText().toString());
        assertFalse(card.submitButton.isEnabled());

        // Typed in lower case; the submitted value below is upper case, so the card normalises
        // case before it submits.
        card.panEditText.setText("abcde1234f");
        assertTrue(card.submitButton.isEnabled());
        assertEquals("Check your PAN", ((TextView) card.findViewById(R.id.enter_pan_heading)).getText().toString());
        // The done action, not a button click, triggers submitClickListener here.
        card.panEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);

        assertEquals("ABCDE1234F", submitted[0]);
    }

    @Test
    public void aMalformedPanShowsTheFormatError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PanEntryCard card = card(activity);
        // Ten characters that differ from the well-formed example in having a digit last where
        // that one has a letter; this entry keeps submit disabled.
        card.panEditText.setText("ABCDE12345");
        assertFalse(card.submitButton.isEnabled());
        assertEquals(View.VISIBLE, card.invalidFormatError.getVisibility());
        assertEquals(activity.getString(R.string.home_panentrycard_invalid_format_error_message),
                card.invalidFormatError.getText().toString());
    }
}
