/*
 * Drives the phone number setting screen for its host activity. moveToState maps a step value to
 * its index and calls showStep. showStep picks that step's heading and writes it into the step
 * label when the layout has one. onNumberSaved hands the new number back as the activity result
 * and closes the screen. currentState starts at 0, the show-number step, until moveToState runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.common.ui.titletoolbar.TitleToolbar;
import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.phonenumber.PhoneNumberSettingActivity;

/**
 * The logic of the phone number setting screen: which step it is at ({@link #currentState}, an
 * index into {@link PhoneNumberStates#values()}), the params it was opened with, and its toolbar.
 * Each step shows its own heading; the pages of the steps are not in this repository.
 */
public final class PhoneNumberSettingPeer {
    /** Extra of the result: the number saved. */
    public static final String EXTRA_PHONE_NUMBER = "phone_number";

    public final Activity hostActivity;
    public final ClickLogger interactionLogger = new ClickLogger();
    /** The extension registry the params are parsed with (none is needed). */
    public final Object extensionRegistry = null;
    public PhoneNumberSettingActivity activity;
    public PhoneNumberSettingParams params;
    public int currentState;
    public TitleToolbar titleToolbar;

    public PhoneNumberSettingPeer(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    /** Goes to the step whose 1-based value is {@code state} and shows its heading. */
    public void moveToState(int state) {
        // Searches the table linearly. moveToState(3) finds VERIFY_NUMBER at index 2, stores 2 and
        // shows the verify heading. Any value not in the table, such as 0, throws.
        int[] states = PhoneNumberStates.values();
        for (int i = 0; i < states.length; i++) {
            if (states[i] == state) {
                currentState = i;
                showStep();
                return;
            }
        }
        throw new IllegalStateException("Phone Number State: " + state);
    }

    /** Shows the heading of the current step. */
    public void showStep() {
        int heading;
        // The show-number step and any other step fall through to the default heading.
        switch (PhoneNumberStates.values()[currentState]) {
            case PhoneNumberStates.ENTER_NUMBER:
                heading = R.string.phone_number_setting_enter;
                break;
            case PhoneNumberStates.VERIFY_NUMBER:
                heading = R.string.phone_number_setting_verify;
                break;
            default:
                heading = R.string.phone_number_setting_show;
        }
        TextView step = hostActivity.findViewById(R.id.phone_number_setting_step);
        // The label is looked up on every call and may be missing from the current layout; in that
        // case nothing is shown.
        if (step != null) {
            step.setText(heading);
        }
    }

    /** The new number is saved: the screen closes with it as its result. */
    public void onNumberSaved(String phoneNumber) {
        // The result is set before finish(), so the caller gets RESULT_OK with the number under
        // EXTRA_PHONE_NUMBER.
        hostActivity.setResult(Activity.RESULT_OK,
                new Intent().putExtra(EXTRA_PHONE_NUMBER, phoneNumber));
        hostActivity.finish();
    }
}
