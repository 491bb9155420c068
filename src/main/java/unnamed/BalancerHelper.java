/*
 * Ties a load-balancing helper to a Channel, which holds the current helper, the installed picker,
 * a logger and a state listener. ChannelLogger turns a level and a MessageFormat pattern into an
 * Android log line, and setPicker installs a picker with a volatile write.
 */
package unnamed;

import android.util.Log;

import java.text.MessageFormat;

/**
 * Helps balance calls over a channel: while it is the channel's current state, the pickers it
 * produces are installed on the channel and each state it enters is logged and reported.
 */
public class BalancerHelper {
    public Channel channel;

    public BalancerHelper(Channel channel) {
        this.channel = channel;
    }

    /** Told of each connectivity state the channel enters. */
    public interface StateListener {
        void onStateChange(lza state);
    }

    /** Logs channel events at a level (0 debug, 1 info, 2 warning, 3 error). */
    public static class ChannelLogger {
        private final String tag;

        public ChannelLogger(String tag) {
            this.tag = tag;
        }

        public void log(int level, String messageFormat, Object[] args) {
            // With no arguments the pattern is logged as it is, so quotes or braces in it are not
            // treated as MessageFormat syntax; ("at {0}", ["x"]) logs "at x".
            String message = args == null || args.length == 0 ? messageFormat : MessageFormat.format(messageFormat, args);
            // Levels 3 and above map to ERROR, 2 to WARN, 1 to INFO, and anything else, negatives
            // included, to DEBUG.
            Log.println(level >= 3 ? Log.ERROR : level == 2 ? Log.WARN : level == 1 ? Log.INFO : Log.DEBUG, tag, message);
        }
    }

    /** The channel the helper balances over. */
    public static class Channel {
        /** The helper now in charge of the channel; pickers of replaced helpers are ignored. */
        public volatile Object currentState;
        /**
         * volatile, so a picker installed on one thread is seen by other threads without locking.
         */
        public volatile Picker picker;
        public final ChannelLogger logger;
        public final StateListener stateListener;

        public Channel(ChannelLogger logger, StateListener stateListener) {
            this.logger = logger;
            this.stateListener = stateListener;
        }

        /** Installs the picker that chooses where new calls go. */
        public void setPicker(Picker picker) {
            // A plain replacement: the last picker set wins, and null is stored as given.
            this.picker = picker;
        }
    }
}
