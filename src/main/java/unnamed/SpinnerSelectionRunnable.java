/*
 * Re-attaches the view's stored region listener to its region spinner when run, so later
 * selections reach that listener again.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.common.ui.phonenumberentryview.PhoneNumberEntryView;

/** Runs after a region was selected from code: listens to the user's picks again. */
public final class SpinnerSelectionRunnable implements Runnable {
    private final PhoneNumberEntryView view;

    public SpinnerSelectionRunnable(PhoneNumberEntryView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The listener is read when this runs, so the current one is attached; a null listener
        // clears the spinner's selection callbacks.
        view.regionSpinner.setOnItemSelectedListener(view.regionSelectedListener);
    }
}
