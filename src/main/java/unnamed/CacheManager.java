/*
 * Two entry points that both return nyj: launch takes a target string and load does not.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** Manages a cached client session: loads it, or launches the flow that creates it. */
public interface CacheManager {
    nyj launch(Context context, String target, Activity activity);

    nyj load(Context context, Activity activity);
}
