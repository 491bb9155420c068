/*
 * Watches a card expiry field typed as MM/YY. It inserts the slash automatically as digits arrive
 * and, once five characters are present, checks month and year against the current date. It then
 * shows an error or success icon in the activity and tells the owning fragment whether this field
 * is valid so it can refresh its submit button.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

public class ExpiryDateWatcher implements TextWatcher {

    public final PinEntryFragment fragment;
    public final Activity activity;

    /**
     * Reads the year from index 3 and the month from the first two characters. If either parse
     * fails, the year becomes 0 and the month may stay 0, so input like "ab/cd" is rejected.
     */
    public final boolean isValidExpiry(String expiry) {
        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        ImageView errorImage = (ImageView) activity.findViewById(R.id.error_image);
        TextView errorMessage = (TextView) activity.findViewById(R.id.error_message);
        boolean isMonthYear = true;
        int expiryYear = 0, expiryMonth = 0;
        try {
            expiryYear = Integer.parseInt(expiry.substring(3));
            expiryMonth = Integer.parseInt(expiry.substring(0, 2));
        } catch (Exception e) {
            expiryYear = 0;
        }
        // Rejects a month outside 1 to 12, or a two-digit year below the current year modulo 2000.
        if ((expiryYear == (currentYear % 200) && expiryMonth < currentMonth)
                || expiryMonth == 0
                || expiryMonth > 12 || expiryYear < (currentYear % 2000)) {
            errorImage.setImageResource(R.drawable.error_small);
            errorImage.setVisibility(View.VISIBLE);
            errorMessage.setVisibility(View.VISIBLE);
            isMonthYear = false;
        } else {
            errorImage.setImageResource(R.drawable.success);
            errorImage.setVisibility(View.VISIBLE);
            errorMessage.setVisibility(View.INVISIBLE);
            isMonthYear = true;
        }
        return isMonthYear;
    }

    /**
     * The activity is captured once here, so the fragment must already be attached; isValidExpiry
     * looks up the error views through it.
     */
    public ExpiryDateWatcher(PinEntryFragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Text longer than five characters is left untouched, so the field keeps its last
        // validity.
        if (editable.length() <= 5) {
            if (editable.length() == 5 && isValidExpiry(editable.toString())) {
                fragment.setFirstFieldValid(true);
                fragment.updateSubmitButton();
            } else {
                fragment.setFirstFieldValid(false);
                fragment.updateSubmitButton();
            }
            // With three characters and no slash, a slash goes before the last one, turning 123
            // into 12/3. Filters are removed for the insert so none can reject it, then restored.
            if (editable.length() == 3 && editable.charAt(2) != '/' && editable.charAt(1) != '/' && editable.charAt(0) != '/') {
                InputFilter[] inputFilters = editable.getFilters();
                editable.setFilters(new InputFilter[0]);
                editable.insert(editable.length()-1, "/");
                editable.setFilters(inputFilters);
            }
            // Four characters without a slash, as from a paste, get the slash before the last two,
            // turning 1234 into 12/34. The insert above re-enters this watcher and leaves length 4
            // with a slash, so this branch does not also fire.
            if (editable.length() == 4 && editable.charAt(3) != '/' && editable.charAt(2) != '/'  && editable.charAt(1) != '/' && editable.charAt(0) != '/') {
                InputFilter[] inputFilters = editable.getFilters();
                editable.setFilters(new InputFilter[0]);
                editable.insert(editable.length()-2, "/");
                editable.setFilters(inputFilters);
            }
        }
    }
}
