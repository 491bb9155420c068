/*
 * Gives ad measurement tasks a readiness gate, a property list for results and a logger. Logger
 * makes five Channels that share one tag, one for each android.util.Log priority from ERROR to
 * VERBOSE, and every Channel method ends in Log.println at that channel's fixed priority.
 */
package unnamed;

import android.util.Log;

/** Context shared by the ad measurement tasks: readiness check and the leveled logger. */
public interface AdsContext {

    /** Throws if the context cannot run tasks yet. */
    void checkReady();

    /** The logger of this context. */
    Logger logger();

    /** Same as {@link #logger()}. */
    default Logger getLogger() {
        return logger();
    }

    /** The user-property list that receives results. */
    PropertyList getPropertyList();

    /** Receives property results for a callback. */
    interface PropertyList {
        void putResult(ResultCallback callback, Object results);
    }

    /** A logger with one channel per level. */
    final class Logger {
        public final Channel error;
        public final Channel warning;
        public final Channel info;
        public final Channel debug;
        public final Channel verbose;

        /**
         * Only the priority differs between the channels, so a filter on the tag shows all five
         * levels together.
         */
        public Logger(String tag) {
            this.error = new Channel(tag, Log.ERROR);
            this.warning = new Channel(tag, Log.WARN);
            this.info = new Channel(tag, Log.INFO);
            this.debug = new Channel(tag, Log.DEBUG);
            this.verbose = new Channel(tag, Log.VERBOSE);
        }
    }

    /** Writes messages at one log level. */
    final class Channel {
        private final String tag;
        private final int priority;

        public Channel(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, tag, message);
        }

        public void log(String message, Object arg) {
            Log.println(priority, tag, message + ": " + arg);
        }

        /**
         * Arguments are joined by string concatenation after a colon, so log("retry", 3, null)
         * writes "retry: 3, null" and null arguments do not throw.
         */
        public void log(String message, Object arg1, Object arg2) {
            Log.println(priority, tag, message + ": " + arg1 + ", " + arg2);
        }

        public void log(String message, Object arg1, Object arg2, Object arg3) {
            Log.println(priority, tag, message + ": " + arg1 + ", " + arg2 + ", " + arg3);
        }

        /**
         * write, writeWithArg and logWithArg only forward to log, so a change to log's format
         * reaches all of them.
         */
        public void write(String message) {
            log(message);
        }

        public void writeWithArg(String message, Object arg) {
            log(message, arg);
        }

        /** Same as {@link #log(String, Object)}. */
        public void logWithArg(String message, Object arg) {
            log(message, arg);
        }
    }
}
