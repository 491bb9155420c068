/*
 * Types, pastes and restores numbers in a PhoneNumberEntryView with India (+91) selected. The
 * tests check the grouping applied to phoneEditText, the calls to its PhoneNumberEntryListener,
 * keypadShown, the autofill value and the exceptions from buildPhoneNumber. Each test idles the
 * main looper before touching the field, so the spinner's first selection has connected the view
 * to its field. setText replaces the whole text in one change, while append adds one digit at a
 * time.
 */
package com.google.android.apps.nbu.paisa.common.ui.phonenumberentryview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.user.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;
import unnamed.NonDigitNumberException;
import unnamed.NumberTooLongException;
import unnamed.PhoneNumberEntryListener;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberEntryViewTest {
    /**
     * Digits typed into the example's entry view are grouped as typed; a complete Indian number
     * expands the view with the number in international form; what cannot be a number is refused.
     */
    @Test
    public void typedDigitsAreGroupedAndChecked() {
        Activity activity = ControlsExample.show();
        PhoneNumberEntryView view = activity.findViewById(R.id.example_phone_entry);
        // The spinner reports its first selection after layout: the view then listens to its field.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> heard = new ArrayList<>();
        // Both callbacks add to one list, so the order of number changes and expansion reports can
        // be read back.
        view.listener = new PhoneNumberEntryListener() {
            @Override
            public void onNumberChanged(String number) {
                heard.add(number);
            }

            @Override
            public void onExpandedChanged(boolean complete, String formattedNumber) {
                heard.add(complete + " " + formattedNumber);
            }
        };
        assertEquals("India (+91)", ((android.widget.TextView) view.regionSpinner.getSelectedView()).getText().toString());
        // Digits are appended one at a time, so the listener hears every intermediate number.
        for (char digit : "9876543210".toCharArray()) {
            view.phoneEditText.append(String.valueOf(digit));
        }
        // heard.toString() is the failure message, so a wrong grouping also shows the calls that
        // were heard.
        assertEquals(heard.toString(), "98765 43210", view.phoneEditText.getText().toString());
        // The break falls after five digits: the sixth digit turns "98765" into "98765 4".
        assertEquals(List.of("9", "98", "987", "9876", "98765", "98765 4"), heard.subList(0, 6));
        // The last call reports the complete ten-digit number as true, with the formatted +91
        // form.
        assertEquals("true +91 98765 43210", heard.get(heard.size() - 1));
        // The autofill value is the international form with no spaces: +91 followed by the ten
        // digits.
        assertEquals("+919876543210", view.getAutofillValue().getTextValue().toString());

        // Text that already carries the country code is kept as typed, not regrouped.
        view.phoneEditText.setText("+91 9876");
        assertEquals("+91 9876", view.phoneEditText.getText().toString());
        // A non-digit is also kept in the field; the refusal comes only from buildPhoneNumber.
        view.phoneEditText.setText("98x");
        assertEquals("98x", view.phoneEditText.getText().toString());
        assertThrows(NonDigitNumberException.class, view::buildPhoneNumber);
        // Twenty digits are kept as typed, and only buildPhoneNumber refuses them as too long.
        view.phoneEditText.setText("12345678901234567890");
        assertEquals("12345678901234567890", view.phoneEditText.getText().toString());
        assertThrows(NumberTooLongException.class, view::buildPhoneNumber);
    }

    /** A number typed with the trunk 0 is complete without it, and comes back from the saved state. */
    @Test
    public void savedNumberIsRestored() {
        Activity activity = ControlsExample.show();
        PhoneNumberEntryView view = activity.findViewById(R.id.example_phone_entry);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // With a leading 0 before ten digits, the 0 becomes its own group and the number counts as
        // complete, so keypadShown is true.
        view.phoneEditText.setText("09876543210");
        assertEquals("0 98765 43210", view.phoneEditText.getText().toString());
        assertEquals(true, view.keypadShown);

        android.util.SparseArray<android.os.Parcelable> state = new android.util.SparseArray<>();
        view.saveHierarchyState(state);
        view.phoneEditText.setText("");
        // The field was cleared first, so the restored text must come from the saved state; it
        // comes back without the trunk 0.
        view.restoreHierarchyState(state);
        assertEquals("98765 43210", view.phoneEditText.getText().toString());
        assertEquals(true, view.keypadShown);
    }

    /** Pasted text with a doubled plus is no number: the view stays collapsed. */
    @Test
    public void aDoubledPlusIsNoNumber() {
        Activity activity = ControlsExample.show();
        PhoneNumberEntryView view = activity.findViewById(R.id.example_phone_entry);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Ten valid digits follow, yet the second plus keeps keypadShown false.
        view.phoneEditText.setText("++91 98765 43210");
        assertEquals(false, view.keypadShown);
    }
}
