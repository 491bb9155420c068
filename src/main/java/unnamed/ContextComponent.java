/*
 * Holds one context, set at construction, for this part of the graph.
 */
package unnamed;

import android.content.Context;

/** The part of the service graph bound to a context. */
public class ContextComponent {
    private final Context context;
    public ContextComponent(Context context) {
        this.context = context;
    }
}
