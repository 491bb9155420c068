/*
 * Single method that acts on a notification's intent, given the running application object.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

/** Handles an intent opened from a push notification. */
public interface IntentDispatcher {
    void dispatch(Application application, Intent intent);
}
