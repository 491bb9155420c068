/*
 * An unchecked exception whose message is the reply's message, carried alongside the reply's error
 * code and details object.
 */
package unnamed;

/** Error answered by a Flutter channel: a code, a message and details. */
public class ChannelReplyError extends RuntimeException {
    public final String code;
    public final Object details;

    public ChannelReplyError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
