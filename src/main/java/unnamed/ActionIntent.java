/*
 * Immutable pairing of an action's type with the intent to start for it; both references are set
 * once by the constructor.
 */
package unnamed;

import android.content.Intent;

/** An intent to start for a user action, with the action's type. */
public final class ActionIntent {
    public final ActionType type;
    public final Intent intent;

    public ActionIntent(ActionType type, Intent intent) {
        this.type = type;
        this.intent = intent;
    }
}
