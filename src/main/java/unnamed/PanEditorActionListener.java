/*
 * Handles only the done key of the PAN field's keyboard, and uses the submit button's enabled
 * state to choose between submitting and showing the error.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.rewards.ui.home.panentrycard.PanEntryCard;

/**
 * The keyboard's done key on a {@link PanEntryCard}'s PAN field submits the PAN when the card
 * allows it, and otherwise shows the card's format error.
 */
public final class PanEditorActionListener implements TextView.OnEditorActionListener {
    private final PanEntryCard card;

    public PanEditorActionListener(PanEntryCard card) {
        this.card = card;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Returning false leaves every other action to its default handling.
            return false;
        }
        if (card.submitButton.isEnabled()) {
            // performClick runs the button's own click listener, so submitting has a single path.
            card.submitButton.performClick();
        } else {
            card.showError(card.invalidFormatMessage);
        }
        // The event is consumed in both branches, so the keyboard does not also run its default
        // done action.
        return true;
    }
}
