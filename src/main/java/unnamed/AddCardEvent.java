/*
 * An immutable event carrying one intent, which the add-card peer passes straight to
 * startActivityForResult.
 */
package unnamed;

import android.content.Intent;

/**
 * The add-card page asks its screen to tokenize a card: the intent of the tokenization flow, which
 * the screen starts for its result.
 */
public final class AddCardEvent {
    public final Intent tokenizationIntent;

    public AddCardEvent(Intent tokenizationIntent) {
        this.tokenizationIntent = tokenizationIntent;
    }
}
