/*
 * Writes to logcat under the tag given at construction. logError prepends the optional prefix,
 * while isLoggable and atError use the tag without it.
 */
package unnamed;

import android.util.Log;

/** Logger writing to logcat under a fixed tag, optionally with a prefix on every message. */
public final class TaggedLogger {
    private final String tag;
    private final String prefix;

    public TaggedLogger(String tag) {
        this(tag, null);
    }

    /**
     * The prefix may be null, in which case messages are logged unchanged.
     */
    public TaggedLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public static TaggedLogger create(String tag) {
        return new TaggedLogger(tag);
    }

    /** Whether messages at the level (a {@link Log} priority) are written. */
    public boolean isLoggable(int level) {
        // Asks logcat about this tag only, so the prefix plays no part.
        return Log.isLoggable(tag, level);
    }

    /** Logs an error with its cause. */
    public void logError(String message, Throwable error) {
        Log.e(tag, prefix == null ? message : prefix + message, error);
    }

    /** Starts a statement at the error level. */
    public LogCall atError() {
        // Gets a statement through Logger2 by tag on every call; the prefix is not applied.
        return Logger2.forName(tag).atError();
    }
}
