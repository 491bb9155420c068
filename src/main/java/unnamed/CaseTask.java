/*
 * Defers adding a loader's parameters to a map until run is called. context, activity and kind are
 * kept for callers; run does not use them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import java.util.Map;

/** Task that lets a local loader add its parameters to a map; {@link #kind} names the call site. */
public final class CaseTask implements Runnable {
    private final LocalLoader loader;
    private final Map params;
    public final Context context;
    public final Activity activity;
    public final int kind;

    public CaseTask(LocalLoader loader, Map params, Context context, Activity activity, int kind) {
        this.loader = loader;
        this.params = params;
        this.context = context;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Adds into the same map given at construction, not a copy, so the caller sees the entries
        // once run returns.
        loader.addParams(params);
    }
}
