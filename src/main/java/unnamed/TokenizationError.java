/*
 * Each constant carries the string resource id of its error message, fixed at declaration. The
 * message is found through messageRes, not through the constant's name.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** Why a card tokenization did not add the card, with the message the add-card page shows. */
public enum TokenizationError {
    GMSCORE_INTERNAL_ERROR(R.string.add_card_tokenization_internal_error),
    TOKENIZATION_CANCELLED_ERROR(R.string.add_card_tokenization_cancelled);

    /** The message's string resource. */
    public final int messageRes;

    TokenizationError(int messageRes) {
        this.messageRes = messageRes;
    }
}
