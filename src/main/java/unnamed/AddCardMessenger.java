/*
 * Both methods build a message bar on the given view from a string resource and show it at once;
 * showError always passes -1 as the duration.
 */
package unnamed;

import android.view.View;

/** Shows the add-card page's messages in a message bar over the page. */
public final class AddCardMessenger {
    /** Shows a tokenization error's message for as long as a short message stays. */
    public void showError(TokenizationError error, View view) {
        MessageBarBuilder.make(view, error.messageRes, -1).build().show();
    }

    /** Shows a message (its string resource) for the given duration. */
    public void showMessage(int duration, int messageRes, View view) {
        MessageBarBuilder.make(view, messageRes, duration).build().show();
    }
}
