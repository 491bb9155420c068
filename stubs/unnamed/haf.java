// Stand-in for Google Play services' DroidGuard client (not its code): a(String) opens a handle
// (hag) for a flow; the field a is the results reader (hff) for one-shot requests.
package unnamed;

import android.content.Context;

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
