/*
 * Holds one Logger in a public final field.
 */
package unnamed;

/** Holds a logger. */
public final class LoggerHolder {
    public final Logger logger;

    public LoggerHolder(Logger logger) {
        this.logger = logger;
    }
}
