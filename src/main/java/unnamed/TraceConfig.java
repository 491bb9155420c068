/*
 * Implementations answer whether tracing is on each time isEnabled is called.
 */
package unnamed;

/** Whether tracing is enabled. */
public interface TraceConfig {
    boolean isEnabled();
}
