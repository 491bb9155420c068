/*
 * Handles the submit click. Text that fails AadhaarValidator.isValid gets an error message on the
 * field and stops there, and text that passes goes to the fragment's current callback.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.view.View;
import android.widget.TextView;

public class AadhaarSubmitListener  implements  View.OnClickListener{
    public final AadhaarPinFragment fragment;
    public final TextView aadhaarInput;


    public AadhaarSubmitListener(AadhaarPinFragment fragment, TextView aadhaarInput
                                     ) {
        this.fragment = fragment;
        this.aadhaarInput = aadhaarInput;

    }
    @Override
    public void onClick(View view2) {
        if (!AadhaarValidator.isValid(this.aadhaarInput.getText().toString())) {
            this.aadhaarInput.setError("Please Enter Correct Aadhaar Number");
            return;
        }
        // callback is read at click time, so a callback set after this listener was built is still
        // used.
        this.fragment.callback.onPinChanged(this.aadhaarInput.getText().toString());

    }
}
