package unnamed;

import android.content.Context;

/**
 * Stands in for Google Play services' DroidGuard client: {@link #a(String)} opens a handle for a
 * flow; {@link #a} is the results reader ({@link hff}) for one-shot requests. Play services is
 * not on this host, so handles open but give no results.
 */
public final class haf {
    public final Context context;
    public Object a;

    public haf(Context context, hff results) {
        this.context = context;
        this.a = results;
    }

    public haf() {
        this(null, null);
    }

    /** Opens a handle for the flow. */
    public hag a(String flowName) {
        if (flowName == null || flowName.isEmpty()) {
            throw new IllegalArgumentException("flowName must not be empty");
        }
        return new hag(flowName);
    }
}
