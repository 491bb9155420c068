/*
 * Static helpers that forward to other utility classes: finding the application behind a context,
 * turning a number into a bounded integration-type code, and logging a message with its cause.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/** Helpers of the web payment plugin: the application of a context, integration types, logging. */
public final class JRPC_METHOD_EXIST {
    private JRPC_METHOD_EXIST() {}

    public static Application applicationOf(Context context) {
        return ActivityContextProvider.from(context);
    }

    /** Code of a web payment integration type (numbers 0 to 7). */
    public static int integrationTypeOf(int number) {
        // 8 is one more than the highest integration type number, 7, in the documented range.
        return ObjectUtils.forNumber(number, 8);
    }

    public static void logWithCause(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        ObjectUtils.logWithCause(log, message, className, method, line, file, cause);
    }
}
