/*
 * Holds the pieces of a log call and does the work in run. The message is formatted only when the
 * logger named unnamed.flags accepts the level, so disabled levels cost no formatting.
 */
package unnamed;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Deferred log statement: when run, logs the formatted message and its cause at the given level.
 */
public final class fft implements Runnable {
    private static final Logger LOGGER = Logger.getLogger("unnamed.flags");

    private final Level level;
    private final Throwable cause;
    private final String format;
    private final Object[] args;

    public fft(Level level, Throwable cause, String format, Object[] args, int kind) {
        this.level = level;
        this.cause = cause;
        this.format = format;
        this.args = args;
    }

    @Override
    public final void run() {
        if (LOGGER.isLoggable(level)) {
            // Locale.US keeps number formatting independent of the device locale; a format that
            // does not match args throws from run.
            LOGGER.log(level, String.format(Locale.US, format, args), cause);
        }
    }
}
