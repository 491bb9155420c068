/*
 * Builds a VIEW intent carrying the session extra. The extra holds the session when it is an
 * IBinder and null otherwise, and the intent is returned with no animation bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

/** Builds a {@link TabIntent}, optionally tied to a Custom Tabs session. */
public final class TabIntentBuilder {
    private static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    private final Object session;

    public TabIntentBuilder() {
        this(null);
    }

    public TabIntentBuilder(Object session) {
        this.session = session;
    }

    public TabIntent build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        // A session-less tab still declares the session extra, as the Custom Tabs protocol requires.
        extras.putBinder(EXTRA_SESSION, session instanceof android.os.IBinder ? (android.os.IBinder) session : null);
        intent.putExtras(extras);
        // The animation options are always null here, so launchUrl starts the activity without
        // them.
        return new TabIntent(intent, null);
    }
}
