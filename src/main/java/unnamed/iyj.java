/*
 * Log statement type that adds fixed two- and three-argument calls and a varargs log, all passing
 * the format and arguments to write. It also overrides h so that chained calls keep the iyj type
 * and its extra methods.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/** A log statement of the {@link iyl} logger (see {@link nnl}), with more argument shapes. */
public class iyj extends nnl {
    protected iyj(Logger logger, Level level) {
        super(logger, level);
    }

    /** Logs a message with two arguments. */
    public void A(String format, Object arg1, Object arg2) {
        write(format, arg1, arg2);
    }

    /** Logs a message with three arguments. */
    public void C(String format, Object arg1, Object arg2, Object arg3) {
        write(format, arg1, arg2, arg3);
    }


    @Override
    public iyj h(Throwable throwable) {
        // super.h runs for its effect and this is returned, so withCause(e).log(...) still reaches
        // iyj's own log.
        super.h(throwable);
        return this;
    }

    /** Sets the cause logged with the message. */
    public iyj withCause(Throwable throwable) {
        return h(throwable);
    }

    /** Same as {@link #i}. */
    public iyj withLogSite(String className, String methodName, int lineNumber, String sourceFile) {
        // The result of i is ignored and this is returned in its place, which keeps the chain
        // typed as iyj.
        i(className, methodName, lineNumber, sourceFile);
        return this;
    }

    /** Logs a message formatted with the arguments. */
    public void log(String format, Object... args) {
        write(format, args);
    }
}
