/*
 * Makes a logger for a tag taken as is and hands out a new LogBuilder2 for each statement, at
 * error, warning or info priority. Unlike Logger, it does not shorten the tag, so a name longer
 * than 23 characters reaches Log.isLoggable in full.
 */
package unnamed;

import android.util.Log;

/** A logger named by tag, such as GnpSdk for the notifications library. */
public class LogFactory {
    private final String tag;

    protected LogFactory(String tag) {
        this.tag = tag;
    }

    public static LogFactory forTag(String name) {
        return new LogFactory(name);
    }

    public LogBuilder2 atSevere() {
        return new LogBuilder2(tag, Log.ERROR);
    }

    public LogBuilder2 atWarning() {
        return new LogBuilder2(tag, Log.WARN);
    }

    public LogBuilder2 atInfo() {
        return new LogBuilder2(tag, Log.INFO);
    }
}
