package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Reads a snapshot through {@link #b} on executor {@link #a_2}; {@link #b(String, Map)} is the
 * integrity-results request of a flow.
 */
public final class hff {
    public final hlf b;
    public final Executor a_2;

    public hff(hlf reader, Executor executor) {
        this.b = reader;
        this.a_2 = executor;
    }

    /**
     * The integrity results of the flow with its arguments. They come from the platform's
     * integrity service, which this reader does not reach, so the request fails.
     */
    public String b(String flowName, Map arguments) {
        throw new IllegalStateException("No integrity results available for flow " + flowName);
    }
}
