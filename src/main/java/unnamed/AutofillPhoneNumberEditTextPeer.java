/*
 * Plain mutable holder that links the field's view, its EditText and a PhoneNumberField; autofill
 * importance defaults to IMPORTANT_FOR_AUTOFILL_YES.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * The behaviour of an autofilled phone-number field: autofill may offer it a phone number, which
 * goes to {@link #view} as a {@link PhoneNumberAutofilledEvent}; it offers its own text through
 * {@link #phoneNumberField}.
 */
public final class AutofillPhoneNumberEditTextPeer {
    public View view;
    public EditText editText;
    public PhoneNumberField phoneNumberField;
    public int importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES;
}
