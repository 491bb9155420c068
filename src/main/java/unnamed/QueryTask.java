/*
 * Callable that lists the activities able to handle the stored intent. It uses the PackageManager
 * of helper.context with flags 0 and returns the list of ResolveInfo. Each call queries again, so
 * the result reflects the packages installed at that moment.
 */
package unnamed;

import android.content.Intent;
import java.util.concurrent.Callable;

/** Queries the activities that can handle an intent, through the helper's context. */
public final class QueryTask implements Callable<Object> {
    private final IntentHelper helper;
    private final Intent intent;
    private final int kind;

    public QueryTask(IntentHelper helper, Intent intent, Object unused, int kind) {
        this.helper = helper;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return helper.context.getPackageManager().queryIntentActivities(intent, 0);
    }
}
