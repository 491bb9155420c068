/*
 * Builds an EventLogger named "Populous:" followed by the package name, with transport as its
 * executor and dimensions as its source; for a package p the name is "Populous:p".
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** Makes the event logger of a Populous client. */
public final class EventLoggers {
    private EventLoggers() {}

    /**
     * A logger named after the app's package whose events go to {@code transport}; {@code dimensions}
     * (account, client config, dependency locator) describe the client, and events logged before
     * the logger is ready wait in {@code pendingEvents}.
     */
    public static EventLogger create(Context context, Object transport, List<?> dimensions,
            Object callback, List<?> sinks, List<?> pendingEvents) {
        return new EventLogger("Populous:" + context.getPackageName(), transport, dimensions);
    }
}
