/*
 * A static wrapper: prepare returns whatever IntentPreparer.prepare returns for the given intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Readies an intent that an activity is relaunched with ({@link IntentPreparer}). */
public final class ActivityIntents {
    private ActivityIntents() {}

    public static Intent prepare(Intent intent, Activity activity) {
        return IntentPreparer.prepare(intent);
    }
}
