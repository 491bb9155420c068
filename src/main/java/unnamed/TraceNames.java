/*
 * Replaces pipe, newline and NUL with underscores, so "a|b" becomes "a_b"; all other characters
 * pass through unchanged.
 */
package unnamed;

/** Trace section names: characters the trace format cannot hold become underscores. */
public final class TraceNames {
    private TraceNames() {}

    public static String sanitize(String name) {
        return name.replace('|', '_').replace('\n', '_').replace('\0', '_');
    }
}
