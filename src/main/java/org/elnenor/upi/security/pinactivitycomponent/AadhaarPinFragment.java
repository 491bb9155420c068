/*
 * Shows a screen for entering an Aadhaar number behind a terms checkbox. Once the view exists, the
 * input gets focus and the keyboard is requested 200 ms later. The checkbox listener sets the
 * submit button's enabled state and background. The submit listener checks the text before handing
 * it to callback.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.BaseFragment;

public class AadhaarPinFragment extends BaseFragment {
    /**
     * Remembers the checkbox state so that onViewCreated can re-enable submit when the view is
     * rebuilt.
     */
    public boolean isAadharChecked = false;
    public AadhaarListener callback;
    public final int maxLength = 12;
    public final StringBuilder pinBuilder = new StringBuilder();
    public AadhaarPinFragment() {
        // Starts with EmptyPinCallback, which ignores the number, until setCallback replaces it.
        this.callback = new EmptyPinCallback(this);
    }
    public void onCheckboxToggled(View source) {

        CheckBox checkbox = (CheckBox) source;
        // Submit is enabled with the green background only while the box is checked; unchecking
        // greys it and disables it.
        if (checkbox.isChecked()) {
            isAadharChecked = true;
            Button button = (Button) getActivity().findViewById(R.id.button_submit);
            button.setEnabled(true);
            button.setBackground(getActivity().getDrawable(R.drawable.bg_green));

        }else{
            Button button = (Button) getActivity().findViewById(R.id.button_submit);
            button.setBackground(getActivity().getDrawable(R.drawable.bg_grey));
            button.setEnabled(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated view to the framework.
        return inflater.inflate(R.layout.aadhar_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The input and submit button are found through the activity, so they must already be in
        // the activity's view hierarchy here.
        EditText editText = (EditText) getActivity().findViewById(R.id.aadhaar_number_input);
        editText.requestFocus();
        Button button = (Button) getActivity().findViewById(R.id.button_submit);
        // This only enables the button; its background is not changed here.
        if(isAadharChecked){
            button.setEnabled(true);
        }

        // The keyboard request runs 200 ms later through ShowKeyboardRunnable.
        editText.postDelayed(new ShowKeyboardRunnable(this, editText), 200);
        CheckBox checkBox = (CheckBox) getView().findViewById(R.id.terms_checkbox);
        CheckBoxClickListener listener = new CheckBoxClickListener(this);
        checkBox.setOnClickListener(listener);
        setupSubmitButton();
        editText.addTextChangedListener(new AadhaarTextWatcher());
    }

    public void setupSubmitButton() {
        Button submitButton = (Button) getView().findViewById(R.id.button_submit);
        TextView editAadharText = (TextView) getView().findViewById(R.id.aadhaar_number_input);
        AadhaarSubmitListener listener = new AadhaarSubmitListener(this, editAadharText);
        submitButton.setOnClickListener(listener);
    }

    /**
     * Replaces the default no-op callback that AadhaarSubmitListener notifies with the entered
     * number.
     */
    public void setCallback(@NonNull AadhaarListener callback) {
        this.callback = callback;
    }
}
