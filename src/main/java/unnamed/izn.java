/*
 * Log statement for izq loggers; its extra methods return this so that setting the call site and
 * logging with two arguments can be chained.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/** A log statement of the {@link izq} logger (see {@link nnl}). */
public class izn extends nnl {
    protected izn(Logger logger, Level level) {
        super(logger, level);
    }

    /** Same as {@link #i}: sets the call site. */
    public izn withLogSite(String className, String methodName, int lineNumber, String sourceFile) {
        // The result of i is dropped so the chain stays typed as izn.
        i(className, methodName, lineNumber, sourceFile);
        return this;
    }

    /** Same as {@link #w}: logs a message formatted with two arguments. */
    public void log(String format, Object arg1, Object arg2) {
        w(format, arg1, arg2);
    }
}
