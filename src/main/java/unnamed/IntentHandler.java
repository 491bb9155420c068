package unnamed;

import android.content.Intent;

/**
 * matches selects an intent; rewriteIntent builds its replacement from a referrer string.
 */
public interface IntentHandler {

    /** The classes the rebuilt intent may go to: by default just {@link #getTargetClassName}. */
    default AidSetFactory getTargetClasses() {
        return HandlerTargets.forHandler(this);
    }

    String getTargetClassName();

    /**
     * The intent rebuilt from an outside intent and its referrer. Handlers name it rewriteIntent or
     * buildIntent; each default answers with the other, so a handler overrides one.
     */
    default Intent rewriteIntent(Intent intent, String s) {
        return buildIntent(intent, s);
    }

    /** Same as {@link #rewriteIntent}. */
    default Intent buildIntent(Intent intent, String s) {
        return rewriteIntent(intent, s);
    }

    boolean matches(Intent intent);
}
