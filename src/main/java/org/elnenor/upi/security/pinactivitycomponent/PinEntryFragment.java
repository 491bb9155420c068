/*
 * Shows the PIN and expiry-date entry screen and drives its submit button. onViewCreated focuses
 * the PIN field, schedules the soft keyboard, attaches text watchers that receive this fragment,
 * and installs the submit click listener. Two validity flags, set through setFirstFieldValid and
 * setSecondFieldValid, are combined by updateSubmitButton to enable or disable, show or hide, and
 * restyle the button. On submit, changeListener receives the entered values; it is a
 * NoOpPinListener until setChangeListener replaces it.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.BaseFragment;

public class PinEntryFragment extends BaseFragment {

    public final StringBuilder pinBuffer = new StringBuilder();
    public final int pinLength = 6;
    public boolean firstFieldValid = false;
    public boolean secondFieldValid = false;
    /**
     * Starts as a non-null no-op, so a submit tap before setChangeListener is called does nothing
     * instead of throwing. Passing null to setChangeListener would make the click handler throw.
     */
    public CardDetailsListener changeListener = new NoOpPinListener(this);;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_base_pin, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // These views are found through the activity here, while setupSubmitButton finds the same
        // ids through getView(). Both lookups work because onCreateView has already returned the
        // inflated layout by now.
        final EditText pinEntry = getActivity_2().findViewById(R.id.pinEntry);
        final EditText expiryDate= getActivity_2().findViewById(R.id.expiryDate);
        Button submit = getActivity_2().findViewById(R.id.upi_btn_submit);
        pinEntry.requestFocus();

        // The keyboard request runs 200 ms later on the field's message queue. ShowKeyboardTask
        // returns early if the fragment has no activity by then.
        pinEntry.postDelayed(new ShowKeyboardTask(this,pinEntry), 200);
        setupSubmitButton();

        pinEntry.addTextChangedListener(new PinTextWatcher(this));

        expiryDate.addTextChangedListener(new ExpiryDateWatcher(this));;

        // Covers fields that already hold text when the view is created, for example 7 and 5
        // characters. It only enables the button; it does not change its visibility or background
        // as updateSubmitButton does.
        if( pinEntry.getText().toString().length()==7 &&
                expiryDate.getText().toString().length() == 5){
            submit.setEnabled(true);
        }

    }

    public void setupSubmitButton(){

        Button submit = (Button) getView().findViewById(R.id.upi_btn_submit);
        TextView pinEntry = (TextView) getView().findViewById(R.id.pinEntry);
        TextView expiryDate = (TextView) getView().findViewById(R.id.expiryDate);

        submit.setOnClickListener(new SubmitClickListener(this,pinEntry,expiryDate));

    }

    /**
     * The button becomes usable only when both flags are true, and any other combination hides and
     * disables it. The flags change only through their setters, so whoever calls the setters must
     * call this method afterwards for the button to follow.
     */
    public void updateSubmitButton(){
        Button submit = getActivity_2().findViewById(R.id.upi_btn_submit);
        if(secondFieldValid && firstFieldValid){
            submit.setEnabled(true);
            submit.setVisibility(getView().VISIBLE);
            submit.setBackground(getActivity_2().getDrawable(R.drawable.submit_button_active));
        } else {
            submit.setEnabled(false);
            submit.setVisibility(getView().INVISIBLE);
            submit.setBackground(getActivity_2().getDrawable(R.drawable.submit_button_disable));
        }
    }

    /**
     * The new listener takes effect on the next tap, because SubmitClickListener reads
     * changeListener at click time.
     */
    public void setChangeListener(CardDetailsListener changeListener){
        this.changeListener = changeListener;
    }

    public void setSecondFieldValid(boolean secondFieldValid) {
        this.secondFieldValid = secondFieldValid;
    }

    public void setFirstFieldValid(boolean firstFieldValid) {
        this.firstFieldValid = firstFieldValid;
    }
}
