/*
 * Listens on the number field and updates the entry view on every focus change.
 */
package unnamed;

import android.view.View;
import com.google.android.apps.nbu.paisa.common.ui.phonenumberentryview.PhoneNumberEntryView;

/**
 * Focus of the entry view's number field: the compact layout marks the focused field, and the
 * inline button shows only while the field is not focused.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    private final PhoneNumberEntryView view;

    public FocusChangeHandler(PhoneNumberEntryView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View field, boolean hasFocus) {
        if (view.hasCompactLayout) {
            // The field stays marked while the keypad is shown, even after focus leaves it.
            view.setFocusedBackground(hasFocus || view.keypadShown);
        }
        if (view.hasInlineButton) {
            // Passes the opposite of hasFocus: false while the field is focused, true otherwise.
            view.setActionButtonState(!hasFocus);
        }
    }
}
