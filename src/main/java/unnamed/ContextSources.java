package unnamed;

import android.content.Context;

/** Sources of the application context. */
public final class ContextSources {
    private ContextSources() {}

    /** A source of {@code context}'s application context (the context itself if it has none). */
    public static ContextSource of(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return () -> app;
    }
}
