/*
 * Stores the owner name that names the trace section of each callback run.
 */
package unnamed;

/** Traces the callbacks of one owner: each runs in a section named after it. */
public final class CallbackTracer {
    public final String name;

    public CallbackTracer(String name) {
        this.name = name;
    }
}
