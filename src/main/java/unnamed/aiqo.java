/*
 * Adds call-site and message methods on top of nnl. The site setters return this, so one statement
 * reads as a single chain: first the site, then one message. Each method only forwards its
 * arguments to an inherited nnl method.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A log statement of the screens' peer loggers (see {@link nnl}): the call site is set with
 * {@link #a(String, String, int, String)} or {@link #withInjectedLogSite}, and the message is
 * logged with {@link #a(String)}, {@link #a(String, int)} or {@link #log}.
 */
public class aiqo extends nnl {
    protected aiqo(Logger logger, Level level) {
        super(logger, level);
    }

    /** Sets the call site: internal class name, method, line and file. */
    public aiqo a(String className, String methodName, int lineNumber, String sourceFile) {
        i(className, methodName, lineNumber, sourceFile);
        // Returning this lets the message call follow in the same expression.
        return this;
    }

    /** Same as {@link #a(String, String, int, String)}. */
    public aiqo withInjectedLogSite(String className, String methodName, int lineNumber,
            String sourceFile) {
        return a(className, methodName, lineNumber, sourceFile);
    }

    public void a(String message) {
        // log(String) below does the same thing, passing the message to r unchanged.
        r(message);
    }

    public void a(String format, int arg) {
        // The int goes to s separately from the format rather than being joined into the string
        // here.
        s(format, arg);
    }

    public void log(String message) {
        r(message);
    }
}
