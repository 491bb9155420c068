/*
 * Prints the throwable's full stack trace, causes and suppressed exceptions included, into an
 * in-memory writer and returns the text; stackTraceOf does nothing but call format.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/** The stack trace of a throwable as text, as channel error details carry it. */
public final class ThrowableFormatter {
    private ThrowableFormatter() {}

    public static String format(Throwable throwable) {
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        throwable.printStackTrace(writer);
        // Flushing before reading makes sure everything printed has reached the StringWriter.
        writer.flush();
        return out.toString();
    }

    public static String stackTraceOf(Throwable throwable) {
        return format(throwable);
    }
}
