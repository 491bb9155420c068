/*
 * Static factory that returns a fresh, empty LogInfoBuilder on each call.
 */
package unnamed;

/** Starts building the log info of an autocomplete result. */
public final class LogInfo {
    private LogInfo() {}

    public static LogInfoBuilder builder() {
        return new LogInfoBuilder();
    }
}
