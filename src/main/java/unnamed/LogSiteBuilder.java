/*
 * Contract for building one statement: record the site with withLocation or withInjectedLogSite,
 * each of which returns the builder for chaining, then finish with one of the log methods.
 */
package unnamed;

/**
 * A log statement being built (see {@link LogBuilder2}, which implements it): the source
 * location is recorded, then the message is written with its {@code %s} arguments.
 */
public interface LogSiteBuilder {
    /** Records the source location (class, method, line, file) of the statement. */
    LogSiteBuilder withLocation(String className, String methodName, int line, String fileName);

    /**
     * Returns the builder so the site call can be chained before log; LogBuilder2 handles it the
     * same way as withLocation.
     */
    LogSiteBuilder withInjectedLogSite(
            String className, String methodName, int line, String fileName);

    void log(String message);

    void log(String format, Object... args);

    /** Writes {@code format} with each {@code %s} replaced by the next argument. */
    void logWith(String format, Object... args);
}
