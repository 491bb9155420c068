package unnamed;

import java.util.Map;

/**
 * Stands in for a DroidGuard handle of Google Play services: valid ({@link #b}) until closed;
 * a snapshot ({@link #a}) needs the DroidGuard service, which this host does not have.
 */
public final class hag {
    public final String flowName;
    private boolean closed;

    public hag(String flowName) {
        this.flowName = flowName;
    }

    public hag() {
        this(null);
    }

    public boolean b() {
        return !closed;
    }

    public String a(Map arg0) {
        if (closed) {
            throw new IllegalStateException("DroidGuard handle is closed");
        }
        throw new IllegalStateException("No DroidGuard results available for flow " + flowName);
    }

    public void close() {
        closed = true;
    }
}
