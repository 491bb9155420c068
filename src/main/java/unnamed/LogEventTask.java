/*
 * Holds five values fixed at construction: an ErrorEventListener, two strings, a Bundle and an
 * int. They sit in package-private final fields p0 to p4, which code in the same package reads
 * directly.
 */
package unnamed;

import android.os.Bundle;

/** State and operations used by ErrorEventListener. */
public final class LogEventTask {
    final ErrorEventListener p0;
    final String p1;
    final String p2;
    final Bundle p3;
    final int p4;

    public LogEventTask(ErrorEventListener arg0, String arg1, String arg2, Bundle arg3, int arg4) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
    }
}
