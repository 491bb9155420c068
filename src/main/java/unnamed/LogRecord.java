/*
 * Adds an atSourceLocation alias to LogApi and narrows withSite to return LogRecord, so chained
 * calls keep this type.
 */
package unnamed;

/** A log statement under the name some loggers hand out; same API as {@link LogApi}. */
public interface LogRecord extends LogApi {
    /** Same as {@link #withSourceLocation}. */
    default LogApi atSourceLocation(String className, String methodName, int line, String fileName) {
        return withSourceLocation(className, methodName, line, fileName);
    }

    /**
     * A covariant override: implementations such as Logger2's Entry must return a LogRecord here.
     */
    @Override
    LogRecord withSite(String className, String methodName, int line, String fileName);
}
