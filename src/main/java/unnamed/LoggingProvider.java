/*
 * A lazy supplier of the logging configuration.
 */
package unnamed;

/** Lazily provides the logging configuration. */
public interface LoggingProvider {
    Object get();
}
