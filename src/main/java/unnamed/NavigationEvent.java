/*
 * Wraps the Intent of the screen to open.
 */
package unnamed;

import android.content.Intent;

/** A request from the main screen's views to open another screen. */
public final class NavigationEvent {
    public final Intent intent;

    public NavigationEvent(Intent intent) {
        this.intent = intent;
    }
}
