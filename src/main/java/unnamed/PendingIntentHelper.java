/*
 * Validates an intent against pending-intent flags and returns the same object, unchanged, when it
 * passes.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

/** Checks intents before they are wrapped in pending intents. */
public final class PendingIntentHelper {
    private PendingIntentHelper() {}

    /**
     * {@code intent}, ready for a pending intent with {@code flags}: a mutable pending intent
     * must name its target (component or package), since others could fill in the rest.
     */
    public static Intent prepare(Intent intent, int flags) {
        // E.g. FLAG_MUTABLE with only an action set throws, while the same intent with
        // FLAG_IMMUTABLE, or with a package set, is returned as is.
        if ((flags & PendingIntent.FLAG_MUTABLE) != 0
                && intent.getComponent() == null && intent.getPackage() == null) {
            throw new IllegalArgumentException("A mutable PendingIntent needs an explicit intent: " + intent);
        }
        return intent;
    }
}
