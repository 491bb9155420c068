/*
 * A named logger with two routes: atSevere and atVerbose pass through to a Logger2 of the same
 * name, while g and entry start LogBuilder2 statements under a logcat tag taken from the name, and
 * d writes one line straight to logcat.
 */
package unnamed;

import android.util.Log;

/** A named logger of the notification SDK; statements go through a {@link Logger2} of the same name. */
public final class Logger3 {
    private final Logger2 delegate;
    private final String tag;

    private Logger3(String name) {
        this.delegate = Logger2.forName(name);
        // The tag is the part after the last slash, cut to 23 characters; for example
        // "x/VeryLongClassNameForLogging" (27 characters after the slash) gives
        // "VeryLongClassNameForLog", and a name without a slash is used whole.
        int slash = name.lastIndexOf('/');
        String simple = slash >= 0 ? name.substring(slash + 1) : name;
        this.tag = simple.length() > 23 ? simple.substring(0, 23) : simple;
    }

    /**
     * Each call builds a new logger; nothing is cached, so two calls with one name give distinct
     * objects.
     */
    public static Logger3 forName(String name) {
        return new Logger3(name);
    }

    /** Same as {@link #forName}. */
    public static Logger3 n(String name) {
        return new Logger3(name);
    }

    /** Writes a debug line under the tag. */
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public Object atSevere() {
        return delegate.atSevere();
    }

    public Object atVerbose() {
        return delegate.atVerbose();
    }

    /** A statement at the error level. */
    public LogBuilder2 g() {
        return new LogBuilder2(tag, Log.ERROR);
    }

    /** A statement at the info level. */
    public LogBuilder2 entry() {
        return new LogBuilder2(tag, Log.INFO);
    }
}
