/*
 * Bundles the four dependencies of a people lookup into public final fields.
 */
package unnamed;

import android.content.Context;

/** What a people lookup needs: context, config, result wrapper and logger. */
public final class LookupDeps {
    public final Context context;
    public final Object config;
    public final Object wrapper;
    public final Object logger;

    public LookupDeps(Context context, Object config, Object wrapper, Object logger) {
        this.context = context;
        this.config = config;
        this.wrapper = wrapper;
        this.logger = logger;
    }
}
