/*
 * Holds the review screen's activity, a reader of its intent arguments, and the arguments once
 * they are read.
 */
package unnamed;

import android.app.Activity;

/**
 * The logic of the review-transaction screen: the activity and the arguments the navigator put
 * in its intent (under {@link NavigationKeys#ARGS_KEY}).
 */
public final class ReviewTransactionActivityPeer {
    public final Activity activity;
    public final IntentParams argsReader;
    /** The arguments the screen was launched with; null until read in onCreate. */
    public ReviewTransactionArgs args;

    public ReviewTransactionActivityPeer(Activity activity, Object extensionRegistry) {
        this.activity = activity;
        // The reader is bound to this activity and ARGS_KEY when the peer is built, and gets the
        // extension registry for parsing; args stays null until someone assigns it.
        this.argsReader = new IntentParams(activity, NavigationKeys.ARGS_KEY, extensionRegistry);
    }
}
