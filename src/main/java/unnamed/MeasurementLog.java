/*
 * Holds four Level writers, one per Android log priority, plus short-name fields that point at the
 * same error, warning and verbose objects. Each Level formats the message and any arguments into
 * one line and writes it with Log.println under a fixed tag.
 */
package unnamed;

import android.util.Log;

/** Log of the measurement service, with one writer per level. */
public final class MeasurementLog {
    /** Writes messages at one log level under the measurement tag. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        /** Logs the message followed by the arguments. */
        public void logWithArgs(String message, Object... args) {
            StringBuilder text = new StringBuilder(message);
            for (Object arg : args) {
                // Each argument, null included, is appended after a comma and a space:
                // logWithArgs("Upload failed", 3, null) writes "Upload failed, 3, null", and with
                // no arguments the message is written alone.
                text.append(", ").append(arg);
            }
            log(text.toString());
        }

        /** Logs the message followed by one argument. */
        public void logWithArg(String message, Object arg) {
            // arg has static type Object, so Java wraps it in a one-element array; even an array
            // argument is logged as one item.
            logWithArgs(message, arg);
        }

        /** Same as {@link #log}. */
        public void a(String message) {
            log(message);
        }

        /** Same as {@link #logWithArg}. */
        public void b(String message, Object arg) {
            logWithArgs(message, arg);
        }

        /** Logs the message followed by two arguments. */
        public void c(String message, Object first, Object second) {
            logWithArgs(message, first, second);
        }
    }

    public final Level error = new Level(Log.ERROR);
    public final Level warning = new Level(Log.WARN);
    public final Level info = new Level(Log.INFO);
    public final Level verbose = new Level(Log.VERBOSE);
    /** The error writer under its short name. */
    public final Level c = error;
    /** The warning writer under its short name. */
    public final Level f = warning;
    /** The verbose writer under its short name. */
    public final Level k = verbose;
}
