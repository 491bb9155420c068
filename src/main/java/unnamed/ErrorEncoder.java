package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The error reply of an SMS consent call ({@link PendingReply2}): the API's own error ({@link
 * PluginException2}) as its code, message and details; any other as {@link MessageUtils#wrapError}.
 */
public final class ErrorEncoder {
    private ErrorEncoder() {}

    public static ArrayList encodeError(Throwable error) {
        if (error instanceof PluginException2) {
            PluginException2 e = (PluginException2) error;
            return new ArrayList<>(Arrays.asList(e.code, e.getMessage(), e.details));
        }
        return MessageUtils.wrapError(error);
    }
}
