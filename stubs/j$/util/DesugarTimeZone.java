// Stand-in for the desugared Java library (not its code): forwards to java.util.TimeZone.
package j$.util;

import java.util.TimeZone;

public final class DesugarTimeZone {
    private DesugarTimeZone() {}

    public static TimeZone getTimeZone(String id) {
        return TimeZone.getTimeZone(id);
    }
}
