/*
 * Single accessor returning the ServiceComponent that implementers supply.
 */
package unnamed;

/** Provides the event logger. */
public interface EventLoggerProvider {
    ServiceComponent a();
}
