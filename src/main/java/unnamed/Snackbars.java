/*
 * Static factory that builds a MessageBar through MessageBarBuilder and returns it without showing
 * it.
 */
package unnamed;

import android.view.View;

/** Shows a message at the bottom of a view's screen: a {@link MessageBar}. */
public final class Snackbars {
    private Snackbars() {}

    /** A bar with the message of string resource {@code messageRes}, built to be shown. */
    public static MessageBar make(View anchor, int messageRes, int duration) {
        return MessageBarBuilder.make(anchor, messageRes, duration).build();
    }
}
