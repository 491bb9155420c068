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
                text.append(", ").append(arg);
            }
            log(text.toString());
        }

        /** Logs the message followed by one argument. */
        public void logWithArg(String message, Object arg) {
            logWithArgs(message, arg);
        }
    }

    public final Level error = new Level(Log.ERROR);
    public final Level warning = new Level(Log.WARN);
    public final Level info = new Level(Log.INFO);
    public final Level verbose = new Level(Log.VERBOSE);
}
