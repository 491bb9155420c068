/*
 * A LogBuilder2 subtype that adds no behavior of its own.
 */
package unnamed;

/** One log statement of a peer's logger: cause, call site, then the message (see LogBuilder2). */
public class LoggingApi extends LogBuilder2 {
    public LoggingApi(String tag, int priority) {
        super(tag, priority);
    }
}
