/*
 * Autofills the example activity's phone field with text values, and records each parsed country
 * code and national number through a bound PhoneNumberAutofilledEvent listener. Numbers with two-,
 * three- and one-digit calling codes must split correctly, with spaces and dashes dropped. Text
 * that is not a phone number must raise no event. The field must also report the phoneNumber hint
 * and its own text as its autofill value.
 */
package com.google.android.apps.nbu.paisa.common.ui.autofillphonenumberedittext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.autofill.AutofillValue;

import com.google.android.apps.nbu.paisa.user.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComponentBinder;
import unnamed.ControlsExample;
import unnamed.PhoneNumberAutofilledEvent;

@RunWith(RobolectricTestRunner.class)
public class AutofillPhoneNumberEditTextTest {
    /**
     * An autofilled Indian number reaches the field's listeners split into code and number; a
     * value that is no phone number is dropped; the field offers its own text as a phone number.
     */
    @Test
    public void autofilledNumbersAreParsed() {
        Activity activity = ControlsExample.show();
        AutofillPhoneNumberEditText field = activity.findViewById(R.id.example_phone_field);
        List<String> numbers = new ArrayList<>();
        // Each event is recorded as the country code, a space, then the national number.
        ComponentBinder.bind(field, PhoneNumberAutofilledEvent.class,
                event -> numbers.add(event.phoneNumber.countryCode + " " + event.phoneNumber.nationalNumber));
        // This yields code 91 and national number 9876543210, with the space and dash removed.
        field.autofill(AutofillValue.forText("+91 98765-43210"));
        // Five bare digits produce no event, so only one entry is expected.
        field.autofill(AutofillValue.forText("12345"));
        assertEquals(List.of("91 9876543210"), numbers);

        assertArrayEquals(new String[] {"phoneNumber"}, field.getAutofillHints());
        field.setText("9876543210");
        // The autofill value is the plain text, exactly as set.
        assertEquals("9876543210", field.getAutofillValue().getTextValue().toString());
    }

    /** An autofilled number of a one- or three-digit calling code keeps the whole code. */
    @Test
    public void autofilledCallingCodesOfOtherLengths() {
        Activity activity = ControlsExample.show();
        AutofillPhoneNumberEditText field = activity.findViewById(R.id.example_phone_field);
        List<String> numbers = new ArrayList<>();
        ComponentBinder.bind(field, PhoneNumberAutofilledEvent.class,
                event -> numbers.add(event.phoneNumber.countryCode + " " + event.phoneNumber.nationalNumber));
        // Spaces inside the national part are dropped too, giving 353 with 851234567.
        field.autofill(AutofillValue.forText("+353 85 123 4567"));
        field.autofill(AutofillValue.forText("+7 912 345-67-89"));
        assertEquals(List.of("353 851234567", "7 9123456789"), numbers);
    }
}
