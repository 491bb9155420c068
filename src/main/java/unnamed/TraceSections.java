package unnamed;

import android.os.Trace;

/**
 * Asynchronous trace sections: a section begun under a name and cookie is ended by the call with the
 * same name and cookie, on any thread.
 */
public final class TraceSections {
    private TraceSections() {}

    public static void begin(String name, int cookie) {
        Trace.beginAsyncSection(name, cookie);
    }

    public static void end(String name, int cookie) {
        Trace.endAsyncSection(name, cookie);
    }
}
