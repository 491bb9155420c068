/*
 * Forwards clicks on the terms checkbox to the fragment's onCheckboxToggled, which reads the new
 * checked state from the view.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.view.View;

public class CheckBoxClickListener implements View.OnClickListener {
    public final AadhaarPinFragment fragment;

    public CheckBoxClickListener(AadhaarPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onCheckboxToggled(view);
    }
}
