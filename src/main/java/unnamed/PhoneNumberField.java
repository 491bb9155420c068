/*
 * Wraps an EditText and reports its text as an autofill text value.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import android.widget.EditText;

/** The text of a phone-number field as autofill sees it. */
public final class PhoneNumberField {
    private final EditText field;

    public PhoneNumberField(EditText field) {
        this.field = field;
    }

    public AutofillValue getAutofillValue() {
        // The value is built from the text at the moment of the call, so each call reflects the
        // field's current content.
        return AutofillValue.forText(field.getText());
    }
}
