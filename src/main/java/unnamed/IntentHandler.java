package unnamed;

import android.content.Intent;

/**
 * matches selects an intent; rewriteIntent builds its replacement from a referrer string.
 */
public interface IntentHandler {

    AidSetFactory getTargetClasses();

    String getTargetClassName();

    Intent rewriteIntent(Intent intent, String s);

    boolean matches(Intent intent);
}
