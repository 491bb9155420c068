/*
 * Holds the enforcement client's shared logger and reads instruction options out of a server
 * response. getOptions parses the response's instruction bytes into EnforcementInstructions and
 * hands back its options. EnforcementLogger writes warnings to logcat under one tag.
 */
package unnamed;

import android.util.Log;

/** Shared pieces of the enforcement client: its logger. */
public final class EnforcementClient {
    public static final EnforcementLogger logger = new EnforcementLogger("EnforcementClient");

    private EnforcementClient() {}

    /** The instruction options of the response's enforcement instructions; absent without instructions. */
    public static Optional getOptions(ServerResponse response) {
        // Bit 0 marks the instructions as set; missing or malformed instructions give absent.
        if ((response.bitField0 & 1) != 0 && response.instructionsBytes != null) {
            try {
                // Parsing copies the byte string to an array and decodes it against the default
                // instance.
                EnforcementInstructions instructions = ProtoMessage2.parseFrom(
                        EnforcementInstructions.DEFAULT_INSTANCE, response.instructionsBytes.toByteArray());
                InstructionOptions options = instructions.options;
                // Missing options are replaced by the default instance, so a null never reaches
                // Optional.j.
                return Optional.j(options == null ? InstructionOptions.DEFAULT_INSTANCE : options);
            } catch (Exception malformed) {
                // Same as missing instructions.
            }
        }
        return Absent.a;
    }

    /** Writes the enforcement client's failures and formatted messages to logcat. */
    public static final class EnforcementLogger {
        private final String tag;

        EnforcementLogger(String tag) {
            this.tag = tag;
        }

        public void logFailure(String message, Exception cause) {
            // Logs at warning level, with the cause's stack trace.
            Log.w(tag, message, cause);
        }

        public void logFormatted(String format, Object... args) {
            // String.format runs before logging, so a format that doesn't match its arguments
            // throws IllegalFormatException here.
            Log.w(tag, String.format(format, args));
        }
    }
}
